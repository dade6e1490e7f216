// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a count of one item; an empty stack holds air.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Item.AIR, 0);
	private final Item item;
	public int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item m_41720_() {
		return m_41619_() ? Item.AIR : item;
	}

	public boolean m_41619_() {
		return item == Item.AIR || count <= 0;
	}

	public int m_41741_() {
		return m_41720_().maxStackSize;
	}

	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}
}
