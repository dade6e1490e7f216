// Stand-in of Forge 47 for crown_fall, not Forge: a mod's entries, created and registered when its bus fires the registry event.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final List<Runnable> entries = new ArrayList<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.add(() -> registry.register(entry.id, entry.value = supplier.get()));
		return entry;
	}

	public void register(IEventBus bus) {
		bus.addListener(event -> {
			// Forge runs entries only for the event of this register's registry; here any
			// RegisterEvent runs every entry again.
			if (event instanceof RegisterEvent)
				entries.forEach(Runnable::run);
		});
	}
}
