/*
 * Registered as token_note_green; a basic item stacking to 64, common rarity.
 */
package zaltalor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TokenNoteGreenItem extends Item {
	public TokenNoteGreenItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
