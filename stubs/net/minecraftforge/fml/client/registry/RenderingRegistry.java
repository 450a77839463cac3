// Stand-in for Forge's RenderingRegistry: a renderer factory per entity type.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> factories = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		factories.put(type, factory);
	}

	@SuppressWarnings("unchecked")
	public static IRenderFactory<Entity> getRenderFactory(EntityType<?> type) {
		return (IRenderFactory<Entity>) factories.get(type);
	}
}
