/*
 * Tests the king's rewards for kills. A kill of type f_268464_ while holding the crown adds a
 * random 20000 to 50000 ticks to KingTimer and reports it, and a second kill of the same player
 * earns nothing. The victim is told the tier reached. Other damage types, a killer who is not
 * king, and a king without the crown get no ticks.
 */
package net.mcreator.crownfall;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class WhenKingKillProcedureTest extends ServerTest {
	String lastChat() {
		return alex.chat.get(alex.chat.size() - 1);
	}

	@Test
	void aKillPaysOncePerHunt() {
		claim(alex);
		double before = vars().KingTimer;
		server.kill(steve, DamageTypes.f_268464_, alex);
		assertTrue(lastChat().matches("kill rewarded!! \\+ \\d+\\.0 ticks"), lastChat());
		// Strips everything but digits and the dot, so "+ 31234.0 ticks" parses as 31234.0.
		double earned = Double.parseDouble(lastChat().replaceAll("[^0-9.]", ""));
		assertTrue(earned >= 20000 && earned <= 50000);
		assertEquals(before + earned, vars().KingTimer);
		// kill leaves the victim dead until alive is set again, so Steve is revived before the
		// second kill.
		steve.alive = true;
		server.kill(steve, DamageTypes.f_268464_, alex);
		assertEquals("you can't earn ticks from this player", lastChat());
		assertEquals(before + earned, vars().KingTimer);
	}

	@Test
	void theVictimIsToldTheHighestTierReached() {
		claim(alex);
		vars().KingTimer = 40000;
		// With KingTimer at 40000, this death shows the victim tier III and plays the beacon sound
		// to the king.
		server.kill(steve, DamageTypes.f_268448_, alex);
		assertTrue(steve.actionBar.contains("[ King Tier III ] : The SWIFT\nthe king moves beyond mortal speed"));
		assertTrue(steve.chat.contains("the king has grown stronger king tier 3 : the swift"));
		assertTrue(alex.heard.contains("minecraft:block.beacon.ambient"));
	}

	@Test
	void otherCausesOtherKillersAndACrownlessKingEarnNothing() {
		claim(alex);
		double before = vars().KingTimer;
		int told = alex.chat.size();
		// GENERIC damage earns nothing, and neither does Steve killing Alex, since Steve is not
		// king; Alex's chat stays the same size.
		server.kill(steve, DamageTypes.GENERIC, alex);
		server.kill(alex, DamageTypes.f_268464_, steve);
		assertEquals(told, alex.chat.size());
		assertFalse(steve.chat.stream().anyMatch(line -> line.contains("ticks")));
		// Emptying slot 0 takes away the crown that claim put there, so the king is told he lacks
		// it and KingTimer is unchanged.
		alex.m_150109_().f_35974_.set(0, ItemStack.f_41583_);
		server.kill(steve, DamageTypes.f_268464_, alex);
		assertEquals("you don't have the crown in your inventory to earn ticks", lastChat());
		assertEquals(before, vars().KingTimer);
	}
}
