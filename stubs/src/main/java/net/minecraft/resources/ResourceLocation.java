// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a namespaced id, "minecraft" when none is given.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	public ResourceLocation(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	public String toString() {
		return namespace + ":" + path;
	}
}
