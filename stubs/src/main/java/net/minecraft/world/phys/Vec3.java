// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a position.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}
