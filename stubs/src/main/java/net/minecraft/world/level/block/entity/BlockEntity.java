// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a block's stored contents.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
