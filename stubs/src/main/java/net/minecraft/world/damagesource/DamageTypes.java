// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: the two attack types the mod pays for, and one for every other cause.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268464_ = new ResourceKey<>(new ResourceLocation("player_attack"));
	public static final ResourceKey<DamageType> f_268448_ = new ResourceKey<>(new ResourceLocation("arrow"));
	public static final ResourceKey<DamageType> GENERIC = new ResourceKey<>(new ResourceLocation("generic"));
}
