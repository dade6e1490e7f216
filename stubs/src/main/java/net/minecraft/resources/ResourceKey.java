// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: the key of a level or a damage type.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
