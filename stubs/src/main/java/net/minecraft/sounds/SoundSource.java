// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: the sound category the mod uses.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
