// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a server on a world folder with the overworld and the nether, and the host's own
// controls: players join and leave, ticks, chat, tosses, pick-ups, kills and saving.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();

	/** Starts the server on a world folder, new or saved before. */
	public MinecraftServer(Path world) {
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, world.resolve("data")));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER, world.resolve("DIM-1/data")));
		ServerLifecycleHooks.currentServer = this;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public int m_7416_() {
		return playerList.players.size();
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Player join(String name, ServerLevel level) {
		Player player = new Player(level, name);
		level.players.add(player);
		playerList.players.add(player);
		return player;
	}

	public void leave(Player player) {
		player.level.players.remove(player);
		playerList.players.remove(player);
	}

	public void tick() {
		for (ServerLevel level : levels.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
			for (Player player : new ArrayList<>(level.players)) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				player.tickEffects();
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
		}
	}

	public void chat(Player player, String text) {
		MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, text));
		playerList.m_240416_(Component.m_237113_("<" + player.m_5446_().getString() + "> " + text), false);
	}

	/** The player throws the stack in its main hand. */
	public ItemEntity toss(Player player) {
		ItemStack stack = player.m_21205_();
		player.m_150109_().f_35974_.set(player.m_150109_().selected, ItemStack.f_41583_);
		ItemEntity thrown = new ItemEntity(player.level, player.x, player.y, player.z, stack);
		MinecraftForge.EVENT_BUS.post(new ItemTossEvent(thrown, player));
		player.level.entities.add(thrown);
		return thrown;
	}

	public void pickUp(Player player, ItemEntity item) {
		MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, item));
		player.m_150109_().add(item.m_32055_());
		item.level.entities.remove(item);
	}

	/** The victim dies of the damage type, by the attacker's hand (or none); it stays dead until alive is set again. */
	public void kill(LivingEntity victim, ResourceKey<DamageType> type, Entity attacker) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(type, attacker)));
		victim.alive = false;
	}

	/** Writes the saved data marked dirty, as saving or stopping the server does. */
	public void save() {
		for (ServerLevel level : levels.values())
			level.m_8895_().save();
	}
}
