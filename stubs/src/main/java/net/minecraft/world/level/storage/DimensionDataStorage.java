// Stand-in of Minecraft 1.20.1 for crown_fall, not the game: a level's saved data, one file per name in its data folder.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			Path file = folder.resolve(n + ".dat");
			if (!Files.exists(file))
				return create.get();
			// An unreadable file throws here, where the game logs the error and creates new data;
			// files hold a serialized Java map, not the game's compressed NBT.
			try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
				CompoundTag tag = new CompoundTag();
				tag.values.putAll((Map<String, Object>) in.readObject());
				return load.apply(tag);
			} catch (IOException | ClassNotFoundException e) {
				throw new IllegalStateException("cannot read " + file, e);
			}
		});
	}

	/** Writes each data marked dirty. */
	public void save() {
		cache.forEach((name, data) -> {
			if (!data.dirty)
				return;
			try {
				Files.createDirectories(folder);
				try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(folder.resolve(name + ".dat")))) {
					out.writeObject(data.m_7176_(new CompoundTag()).values);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			data.dirty = false;
		});
	}
}
