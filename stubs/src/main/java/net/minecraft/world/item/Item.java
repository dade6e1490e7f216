// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: an item type.
package net.minecraft.world.item;

public class Item {
	/** The item of an empty stack. */
	public static final Item AIR = new Item(new Properties());
	public final int maxStackSize;

	public Item(Properties properties) {
		maxStackSize = properties.maxStackSize;
	}

	public static class Properties {
		int maxStackSize = 64;
	}
}
