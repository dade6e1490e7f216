// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a row of item slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Container {
	public final NonNullList<ItemStack> items;

	public Container(int size) {
		items = NonNullList.withSize(size, ItemStack.f_41583_);
	}
}
