/*
 * Checks that picking up the crown breaks the f_50265_ blocks near the picker, dropping each as
 * its item, and leaves farther ones standing.
 */
package net.mcreator.crownfall;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class WhenItemPickedUpProcedureTest extends ServerTest {
	@Test
	void pickingUpTheCrownBreaksTheEnderChestsAround() {
		ServerLevel level = server.m_129783_();
		alex.moveTo(10.4, 64, 0);
		// From Alex's block (10, 64, 0), the inside block is 6 away on each axis, while the
		// outside one is 7 away on x.
		BlockPos inside = new BlockPos(16, 58, -6), outside = new BlockPos(17, 64, 0);
		level.setBlock(inside, Blocks.f_50265_);
		level.setBlock(outside, Blocks.f_50265_);
		ItemEntity crown = new ItemEntity(level, 10, 64, 0, crown());
		level.entities.add(crown);
		server.pickUp(alex, crown);
		assertSame(Blocks.AIR, level.m_8055_(inside).m_60734_());
		assertSame(Blocks.f_50265_, level.m_8055_(outside).m_60734_());
		// The crown entity was removed by the pick-up, so the single entity left is the broken
		// block's dropped item.
		assertEquals(1, level.entities.size());
		assertSame(Blocks.f_50265_.item, ((ItemEntity) level.entities.get(0)).m_32055_().m_41720_());
	}
}
