/*
 * Answers the chat message "kinginfo" on the server with the king's status, read from the shared
 * map variables: ticks held, tier name, ticks left until the next tier and minutes until the next
 * hunt. The chat handler passes the sender's level, the sender and the raw text into execute, and
 * the public overload lets other code run the same check without an event. Nothing is printed
 * while King is the empty string.
 */
package net.mcreator.crownfall.procedures;

import javax.annotation.Nullable;

import net.mcreator.crownfall.network.CrownFallModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChatProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event, event.getPlayer().m_9236_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, Entity entity, String current_message) {
		execute(null, world, entity, current_message);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String current_message) {
		// A missing sender or message ends the call before any map variables are read.
		if (entity == null || current_message == null)
			return;
		// The match is exact and case-sensitive, so "KingInfo" or "kinginfo " with a trailing
		// space gets no reply.
		if (current_message.equals("kinginfo") && !CrownFallModVariables.MapVariables.get(world).King.equals("")) {
			// Every send repeats this guard, so text goes only to players and only from the server
			// side, never from a client-side level.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("king has " + CrownFallModVariables.MapVariables.get(world).KingTicks + "ticks"), false);
			// Each tier shows its own threshold minus KingTicks: 144000, 288000, 576000, 1152000,
			// 1728000 and 3456000 for tiers 1 to 6. For example, tier 1 with KingTicks = 100000
			// prints 44000 ticks left.
			if (CrownFallModVariables.MapVariables.get(world).KingTier == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Tier : the fallen"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(144000 - CrownFallModVariables.MapVariables.get(world).KingTicks + " ticks left until next tier"), false);
			} else if (CrownFallModVariables.MapVariables.get(world).KingTier == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Tier : the watcher"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(288000 - CrownFallModVariables.MapVariables.get(world).KingTicks + " ticks left until next tier"), false);
			} else if (CrownFallModVariables.MapVariables.get(world).KingTier == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Tier : the swift "), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(576000 - CrownFallModVariables.MapVariables.get(world).KingTicks + " ticks left until next tier"), false);
			} else if (CrownFallModVariables.MapVariables.get(world).KingTier == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Tier : the guardian"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(1152000 - CrownFallModVariables.MapVariables.get(world).KingTicks + " ticks left until next tier"), false);
			} else if (CrownFallModVariables.MapVariables.get(world).KingTier == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Tier : the ruler"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(1728000 - CrownFallModVariables.MapVariables.get(world).KingTicks + " ticks left until next tier"), false);
			} else if (CrownFallModVariables.MapVariables.get(world).KingTier == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Tier : the conqueror"), false);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(3456000 - CrownFallModVariables.MapVariables.get(world).KingTicks + " ticks left until next tier"), false);
			} else if (CrownFallModVariables.MapVariables.get(world).KingTier == 7) {
				// Tier 7 prints only its name with no countdown, and a tier outside 1 to 7 prints
				// no tier line at all.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Tier : the monarch"), false);
			}
			// The hunt cycle is 432000 ticks, the same period at which the tick procedure clears
			// Deads, shown as minutes at 1200 ticks each. For example, WorldTime = 500000 gives
			// 500000 % 432000 = 68000, then (432000 - 68000) / 1200 ≈ 303.3, which rounds to 303
			// minutes.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Math.round((432000 - CrownFallModVariables.MapVariables.get(world).WorldTime % 432000) / 1200.0) + " minutes until next hunt"), false);
		}
	}
}
