/*
 * Tests the toss handler. A toss normally dethrones the king, removes his effects, sets
 * CrownDropped and a 1200-tick CrownTimer, and broadcasts the rounded position; the first toss
 * after a hand-off only clears CrownJustTaken.
 */
package net.mcreator.crownfall;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class PreventCrownDropProcedureTest extends ServerTest {
	@Test
	void tossingTheCrownDethronesTheKing() {
		claim(alex);
		alex.moveTo(5.4, 64, 2.6);
		// The king is first raised to tier 3 so that the effect is present and its removal on toss
		// can be seen.
		vars().KingTimer = 288000 / 5;
		vars().WorldTime = 5;
		tick(1);
		assertTrue(alex.effects.containsKey(MobEffects.f_19611_));
		server.toss(alex);
		assertEquals("", vars().King);
		assertTrue(vars().CrownDropped);
		assertEquals(1200, vars().CrownTimer);
		assertTrue(alex.effects.isEmpty());
		// (5.4, 2.6) is shown as x 5 and z 3, so the position is rounded, not floored.
		assertTrue(steve.chat.contains("the crown has been dropped!!\nif no one take it in less that 1 minute it will be given to randomly person\nx : 5; y : 64; z : 3"));
		assertTrue(steve.heard.contains("minecraft:block.note_block.bell"));
	}

	@Test
	void theFirstTossAfterAHandOffOnlyClearsCrownJustTaken() {
		// Set before claim, so this toss counts as the first one after a hand-off.
		vars().CrownJustTaken = true;
		claim(alex);
		server.toss(alex);
		assertFalse(vars().CrownJustTaken);
		assertEquals("Alex", vars().King);
		assertFalse(vars().CrownDropped);
		assertEquals(-1, vars().CrownTimer);
	}
}
