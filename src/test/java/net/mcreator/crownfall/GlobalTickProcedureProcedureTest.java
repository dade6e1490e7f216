/*
 * Tests the countdown after the king tosses the crown: the seconds shown, the warning and sound,
 * the random hand-off that empties a main hand, and the 1200-tick wait when nobody can take the
 * crown.
 */
package net.mcreator.crownfall;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.IntStream;

import net.mcreator.crownfall.init.CrownFallModItems;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class GlobalTickProcedureProcedureTest extends ServerTest {
	/**
	 * Counts main-inventory stacks holding the crown, not the items in them.
	 */
	static long crowns(Player player) {
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == CrownFallModItems.CROWNOF_DOMINION.get()).count();
	}

	@Test
	void theCountdownHandsTheCrownOn() {
		claim(alex);
		ItemStack dirt = new ItemStack(new Item(new Item.Properties()), 10);
		// The test later checks that this stack is emptied when the hand-off happens.
		steve.m_150109_().add(dirt);
		steve.actionBar.clear();
		server.toss(alex);
		tick(1000);
		// Over the first 1000 ticks Steve sees one line per second, from 60s down to 11s, which
		// makes 50 lines.
		assertEquals(IntStream.iterate(60, s -> s >= 11, s -> s - 1).mapToObj(s -> s + "s").toList(), steve.actionBar);
		assertTrue(steve.chat.contains("10 seconds left\nmake sure that you dont have an important item in your main hand"));
		assertTrue(steve.heard.contains("minecraft:entity.wither.spawn"));
		// 1000 + 201 = 1201 ticks end the 1200-tick countdown.
		tick(201);
		assertTrue(steve.chat.contains("time ended!"));
		assertTrue(dirt.m_41619_());
		// The receiver is random, so only the total is fixed.
		assertEquals(1, crowns(alex) + crowns(steve));
		assertTrue(vars().CrownJustTaken);
		// King is set on the tick after the hand-off, to whoever holds the crown.
		tick(1);
		assertEquals(crowns(alex) == 1 ? "Alex" : "Steve", vars().King);
	}

	@Test
	void pickingTheCrownUpStopsTheCountdown() {
		claim(alex);
		ItemEntity thrown = server.toss(alex);
		tick(10);
		server.pickUp(steve, thrown);
		tick(1);
		assertEquals(-1, vars().CrownTimer);
		assertEquals("Steve", vars().King);
	}

	@Test
	void withNobodyOnlineTheHandOffWaits1200Ticks() {
		claim(alex);
		server.toss(alex);
		server.leave(alex);
		server.leave(steve);
		tick(1201);
		// With no player online the crown goes to nobody, and the timer reads 1200 again.
		assertEquals(1200, vars().CrownTimer);
	}

	@Test
	void withNobodyAliveTheHandOffWaits1200Ticks() {
		claim(alex);
		server.toss(alex);
		alex.alive = steve.alive = false;
		tick(1201);
		assertEquals(1200, vars().CrownTimer);
		assertEquals(0, crowns(alex) + crowns(steve));
	}
}
