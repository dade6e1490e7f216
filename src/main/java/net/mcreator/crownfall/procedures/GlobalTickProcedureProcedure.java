/*
 * Runs the crown game's clock at the end of each tick of one dimension and keeps the shared map
 * variables in step. It advances WorldTime and drives CrownTimer, the countdown started when the
 * crown is dropped. When that countdown expires with no king and a player alive, it clears each
 * player's main-hand item type and gives the crown to a random non-spectator through a server
 * command. It also broadcasts the crown's last coordinates every 18000 ticks while the crown is
 * neither dropped nor held, clears Deads every 432000 ticks, and holds KingTicks at 0 while there
 * is no king.
 */
package net.mcreator.crownfall.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.crownfall.network.CrownFallModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class GlobalTickProcedureProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Filtering on the END phase makes the procedure run once per level tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The dimension key comes from a Level or from a WorldGenLevel's server level, and only
		// the dimension keyed Level.f_46428_ advances the clock, so WorldTime gains exactly one
		// per game tick however many dimensions are loaded.
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_) {
			CrownFallModVariables.MapVariables.get(world).WorldTime = CrownFallModVariables.MapVariables.get(world).WorldTime + 1;
			CrownFallModVariables.MapVariables.get(world).markSyncDirty();
			// A CrownTimer of -1 means idle, and any value at or above 0 is a running countdown.
			if (CrownFallModVariables.MapVariables.get(world).CrownTimer >= 0) {
				// Zero is acted on one tick after it is reached, because the decrement happens
				// only in the else branch below.
				if (CrownFallModVariables.MapVariables.get(world).CrownTimer == 0) {
					// CrownJustTaken is set before the crown is handed out, so the next toss of
					// the crown only clears this flag in the drop procedure instead of starting a
					// new drop.
					CrownFallModVariables.MapVariables.get(world).CrownJustTaken = true;
					CrownFallModVariables.MapVariables.get(world).CrownTimer = -1;
					CrownFallModVariables.MapVariables.get(world).markSyncDirty();
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("time ended!").m_130938_(_s -> _s.m_178520_(16777113)), false);
					if (CrownFallModVariables.MapVariables.get(world).King.equals("")) {
						// The player count comes from the client connection's list on the client
						// side and from the server otherwise. With nobody online, the countdown
						// restarts at 1200 ticks.
						if ((world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_()) > 0) {
							CrownFallModVariables.MapVariables.get(world).IsAlive = false;
							CrownFallModVariables.MapVariables.get(world).markSyncDirty();
							// IsAlive starts false and becomes true if any player in the level is
							// alive. The list is copied before iterating.
							for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
								if (entityiterator.m_6084_()) {
									CrownFallModVariables.MapVariables.get(world).IsAlive = true;
									CrownFallModVariables.MapVariables.get(world).markSyncDirty();
								}
								if (entityiterator instanceof Player _player) {
									// Each player loses items of the same type as the main-hand
									// stack, up to that stack's maximum size, which is what the
									// 10-second warning tells players to prepare for.
									ItemStack stackToRemove = _player.m_21205_();
									_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), stackToRemove.m_41741_(), _player.f_36095_.m_39730_());
								}
							}
							if (CrownFallModVariables.MapVariables.get(world).IsAlive) {
								if (CrownFallModVariables.MapVariables.get(world).King.equals("")) {
									// The command runs at permission level 4 from the origin and
									// picks a random player not in spectator mode.
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												"/give @r[gamemode=!spectator] crown_fall:crownof_dominion 1");
								}
							} else {
								// With no living player, the countdown restarts at 1200 ticks, one
								// minute at 20 ticks per second, instead of giving the crown.
								CrownFallModVariables.MapVariables.get(world).CrownTimer = 1200;
								CrownFallModVariables.MapVariables.get(world).markSyncDirty();
							}
						} else {
							CrownFallModVariables.MapVariables.get(world).CrownTimer = 1200;
							CrownFallModVariables.MapVariables.get(world).markSyncDirty();
						}
					}
				} else {
					// The countdown advances only while CrownDropped is true. If the crown is no
					// longer marked dropped, the timer goes idle at -1.
					if (CrownFallModVariables.MapVariables.get(world).CrownDropped) {
						CrownFallModVariables.MapVariables.get(world).CrownTimer = CrownFallModVariables.MapVariables.get(world).CrownTimer - 1;
						CrownFallModVariables.MapVariables.get(world).markSyncDirty();
					} else {
						CrownFallModVariables.MapVariables.get(world).CrownTimer = -1;
						CrownFallModVariables.MapVariables.get(world).markSyncDirty();
					}
					// This runs right after the decrement, so it fires once when the timer goes
					// from 201 to 200, ten seconds before the hand-out, and plays the wither spawn
					// sound at each player's position.
					if (CrownFallModVariables.MapVariables.get(world).CrownTimer == 200) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_6846_()
									.m_240416_(
											Component.m_237113_("10 seconds left\nmake sure that you dont have an important item in your main hand").m_130938_(_s -> _s.m_178520_(16724787)),
											false);
						for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 1.3f, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 1.3f, 1, false);
								}
							}
						}
					}
				}
			}
			// 18000 ticks is 15 minutes. The broadcast reports the LastX, LastY and LastZ values
			// stored in the map variables.
			if (CrownFallModVariables.MapVariables.get(world).WorldTime % 18000 == 0 && !CrownFallModVariables.MapVariables.get(world).CrownDropped
					&& !CrownFallModVariables.MapVariables.get(world).CrownInInventory) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_("The king took off his crown and did not put it on again afterward\nx : " + CrownFallModVariables.MapVariables.get(world).LastX + " y : "
											+ CrownFallModVariables.MapVariables.get(world).LastY + " z : " + CrownFallModVariables.MapVariables.get(world).LastZ)
											.m_130938_(_s -> _s.m_178520_(13434624)),
									false);
			}
			// This fires when the chat procedure's hunt countdown reaches zero, since both use the
			// 432000-tick period.
			if (CrownFallModVariables.MapVariables.get(world).WorldTime % 432000 == 0) {
				CrownFallModVariables.MapVariables.get(world).Deads = "";
				CrownFallModVariables.MapVariables.get(world).markSyncDirty();
			}
			if (CrownFallModVariables.MapVariables.get(world).King.equals("")) {
				CrownFallModVariables.MapVariables.get(world).KingTicks = 0;
				CrownFallModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}
