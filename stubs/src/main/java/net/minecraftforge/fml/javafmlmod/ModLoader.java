// Stand-in of Forge 47 for crown_fall, not Forge: the host's loading of a mod from its jar or classes folder.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/**
	 * Constructs each @Mod class declared in META-INF/mods.toml, fires the registry event on its bus, then
	 * registers each @Mod.EventBusSubscriber class on the game's bus. The classes are found by scanning the
	 * mod's own files and loaded from the class path.
	 */
	public static void load(Path jarOrFolder) throws IOException, ReflectiveOperationException {
		Path root = Files.isDirectory(jarOrFolder) ? jarOrFolder : FileSystems.newFileSystem(jarOrFolder).getPath("/");
		String modsToml = Files.readString(root.resolve("META-INF/mods.toml"));
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace('/', '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
			}
		}
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			if (!modsToml.contains("modId=\"" + mod.value() + "\""))
				throw new IllegalStateException("mods.toml does not declare the mod " + mod.value());
			FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
			type.getDeclaredConstructor().newInstance();
			FMLJavaModLoadingContext.current.getModEventBus().post(new RegisterEvent());
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				MinecraftForge.EVENT_BUS.register(type);
		}
	}
}
