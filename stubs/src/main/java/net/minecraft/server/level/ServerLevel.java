// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a level of the server; its sounds reach the players in range.
package net.minecraft.server.level;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path dataFolder) {
		super(dimension);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(dataFolder);
	}

	public boolean m_5776_() {
		return false;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** Heard by every player but except within 16 blocks, or 16 times the volume when louder. */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		double range = 16 * Math.max(1, volume);
		for (Player player : players) {
			double dx = player.x - pos.x() - 0.5, dy = player.y - pos.y() - 0.5, dz = player.z - pos.z() - 0.5;
			if (player != except && dx * dx + dy * dy + dz * dz <= range * range)
				player.heard.add(sound.location().toString());
		}
	}
}
