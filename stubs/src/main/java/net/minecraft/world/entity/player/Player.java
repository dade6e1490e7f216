// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a player, with what it was told and what it heard.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public int experienceLevel;
	public boolean spectator;
	public final List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>(), heard = new ArrayList<>();

	public Player(Level level, String name) {
		super(level, name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemStack m_21205_() {
		return inventory.f_35974_.get(inventory.selected);
	}

	/** true: the action bar, false: the chat. */
	public void m_5661_(Component message, boolean actionBar) {
		(actionBar ? this.actionBar : chat).add(message.getString());
	}

	public void m_6749_(int levels) {
		experienceLevel += levels;
	}
}
