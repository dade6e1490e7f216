// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a player's 36 slots, armour and offhand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.withSize(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.withSize(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.withSize(1, ItemStack.f_41583_);
	public int selected;

	/** Puts the stack into the first empty slot; false when there is none. */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < f_35974_.size(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack);
				return true;
			}
		}
		return false;
	}

	/** Removes up to max matching items from the inventory, then the craft slots; returns how many. */
	public int m_36022_(Predicate<ItemStack> matches, int max, Container craftSlots) {
		int removed = 0;
		for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_, craftSlots.items)) {
			for (ItemStack stack : list) {
				if (!stack.m_41619_() && matches.test(stack)) {
					int taken = Math.min(max - removed, stack.count);
					stack.count -= taken;
					removed += taken;
				}
			}
		}
		return removed;
	}
}
