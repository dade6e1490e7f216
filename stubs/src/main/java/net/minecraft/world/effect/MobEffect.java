// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: an effect type.
package net.minecraft.world.effect;

public class MobEffect {
}
