/*
 * Registered as token_note_pink; a basic item stacking to 64, common rarity.
 */
package zaltalor.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TokenNotePinkItem extends Item {
	public TokenNotePinkItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
