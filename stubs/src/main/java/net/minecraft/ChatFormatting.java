// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: the formats the mod uses.
package net.minecraft;

public enum ChatFormatting {
	BOLD, ITALIC
}
