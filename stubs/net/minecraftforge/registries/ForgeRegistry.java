// Stand-in for Forge's ForgeRegistry: entries by registry name, in the order registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public void register(V value) {
		// Stores null names, Forge throws.
		entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
	}

	public V getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
