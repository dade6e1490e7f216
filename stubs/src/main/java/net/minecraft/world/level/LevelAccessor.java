// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: what the procedures ask of any level.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	boolean m_5776_();

	List<Player> m_6907_();

	BlockState m_8055_(BlockPos pos);

	boolean m_46961_(BlockPos pos, boolean drop);
}
