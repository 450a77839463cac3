// Stand-in for the host's EntitySpawnPlacementRegistry: each type's placement and spawn rule.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, PlacementType> placements = new HashMap<>();
	private static final Map<EntityType<?>, IPlacementPredicate<?>> predicates = new HashMap<>();

	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap,
			IPlacementPredicate<T> predicate) {
		// A second registration for a type overwrites here; Minecraft throws instead.
		placements.put(type, placement);
		predicates.put(type, predicate);
	}

	public static PlacementType func_209344_a(EntityType<?> type) {
		// Null here for an unregistered type; Minecraft gives NO_RESTRICTIONS.
		return placements.get(type);
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean func_223515_a(EntityType<T> type, World world, SpawnReason reason, BlockPos pos, Random random) {
		IPlacementPredicate<T> predicate = (IPlacementPredicate<T>) predicates.get(type);
		return predicate == null || predicate.test(type, world, reason, pos, random);
	}

	public enum PlacementType {
		ON_GROUND, NO_RESTRICTIONS
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, World world, SpawnReason reason, BlockPos pos, Random random);
	}
}
