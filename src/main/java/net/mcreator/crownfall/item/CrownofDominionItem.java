package net.mcreator.crownfall.item;

import net.minecraft.world.item.Item;

/**
 * The crown: holding it makes a player king.
 */
public class CrownofDominionItem extends Item {
	public CrownofDominionItem() {
		super(new Item.Properties());
	}
}
