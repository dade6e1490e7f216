// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a stack lying in a level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level, "Item");
		moveTo(x, y, z);
		this.stack = stack;
	}

	public ItemStack m_32055_() {
		return stack;
	}
}
