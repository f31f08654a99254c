/*
 * Registered as token_note_orange; a basic item that stacks to 64, common rarity.
 */
package zaltalor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TokenNoteOrangeItem extends Item {
	public TokenNoteOrangeItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
