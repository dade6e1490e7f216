// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a cause of damage.
package net.minecraft.world.damagesource;

public class DamageType {
}
