/*
 * Tests the reign while the king holds the crown: the claim broadcast and sound, tick counting and
 * tier growth with their rewards, the hunt and position reveal, and the alerts when the crown
 * leaves the king's inventory.
 */
package net.mcreator.crownfall;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class PickingTheCrownProcedureTest extends ServerTest {
	@Test
	void theFirstHolderBecomesKing() {
		claim(alex);
		assertEquals("Alex", vars().King);
		for (Player player : List.of(alex, steve)) {
			assertTrue(player.actionBar.contains("the crown has choosen a new king [ King Tier I ] : The FALLEN the king has yet to awaken"));
			assertTrue(player.chat.contains("a new king has claimed the crown\nking tier 1 : the fallen"));
			assertTrue(player.heard.contains("crown_fall:horror_sound"));
		}
		assertTrue(alex.chat.contains("you are the king now!!\n go and tell marlow about that :)"));
		// Only the first holder is made king; a later claim leaves King as Alex.
		claim(steve);
		assertEquals("Alex", vars().King);
	}

	@Test
	void theReignCountsTicksAndGrowsTiers() {
		claim(alex);
		tick(5);
		// KingTicks counts every tick, 1 + 5 = 6, while KingTimer grows only on loop ticks and is
		// 1 here.
		assertEquals(6, vars().KingTicks);
		assertEquals(1, vars().KingTimer);
		assertEquals(1, vars().KingTier);
		// KingTimer is set to 288000 over TicksLoop 5, which is 57600; one tick then lifts the
		// tier from 1 straight to 3 and gives Alex the f_19611_ effect and one level.
		vars().KingTimer = 288000 / 5;
		vars().WorldTime = 15;
		int levels = alex.experienceLevel;
		tick(1);
		assertEquals(3, vars().KingTier);
		assertTrue(alex.effects.containsKey(MobEffects.f_19611_));
		assertEquals(levels + 1, alex.experienceLevel);
	}

	@Test
	void aTierUpIsAnnouncedWhenItsLimitIsMetExactly() {
		claim(alex);
		// One short of 144000 / 5, so this tick's increment meets the tier-2 limit exactly; the
		// tier-up is announced on equality.
		vars().KingTimer = 144000 / 5 - 1;
		vars().WorldTime = 10;
		tick(1);
		assertTrue(alex.actionBar.contains("[ King Tier II ] : The WATCHER\nthe king now watches over the realm"));
		assertTrue(alex.chat.contains("the king has grown stronger king tier 2 : the watcher"));
		assertTrue(steve.heard.contains("minecraft:block.beacon.ambient"));
		alex.chat.clear();
		// The tier is already 2 on the next loop tick, so the announcement does not repeat.
		vars().WorldTime = 15;
		tick(1);
		assertFalse(alex.chat.contains("the king has grown stronger king tier 2 : the watcher"));
	}

	@Test
	void theHuntAndTheKingsPositionAreAnnounced() {
		claim(alex);
		// The reveal gives whole numbers, so (3.4, -7.6) shows as x 3 and z -8.
		alex.moveTo(3.4, 64, -7.6);
		alex.chat.clear();
		// 432000 ticks is 360 minutes × 60 s × 20 ticks, the hunt interval that kinginfo reports.
		vars().WorldTime = 432000;
		tick(1);
		assertTrue(alex.chat.contains("hunt time! find your prey!"));
		assertTrue(steve.chat.contains("The king's location has been revealed\nthe king is in x : 3 y : 64 z : -8"));
		assertTrue(steve.heard.contains("minecraft:block.note_block.bell"));
		// Only the king gets the hunt line; the other players get the location.
		assertFalse(steve.chat.contains("hunt time! find your prey!"));
	}

	@Test
	void takingTheCrownOffIsBroadcastAndRepeated() {
		claim(alex);
		alex.moveTo(10.6, 70.2, -3.5);
		// Emptying slot 0 removes the crown that claim put there, and Steve now holds one.
		alex.m_150109_().f_35974_.set(0, ItemStack.f_41583_);
		steve.m_150109_().add(crown());
		tick(2);
		// The position is rounded: 10.6 gives 11.0, 70.2 gives 70.0, and -3.5 gives -3.0 as with
		// Math.round.
		String line = "the king take off the crown in :\nx : 11.0 y : 70.0 z : -3.0";
		// Over two ticks the alert appears once and does not repeat every tick.
		assertEquals(List.of(line), steve.chat.stream().filter(line::equals).toList());
		vars().WorldTime = 17999;
		tick(1);
		assertTrue(steve.chat.contains("The king took off his crown and did not put it on again afterward\nx : 11.0 y : 70.0 z : -3.0"));
	}
}
