/*
 * The token_note item: no behaviour of its own, stacks to 64, common rarity.
 */
package zaltalor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TokenNoteItem extends Item {
	public TokenNoteItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
