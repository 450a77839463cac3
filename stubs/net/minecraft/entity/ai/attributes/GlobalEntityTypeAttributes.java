// Stand-in for the host's GlobalEntityTypeAttributes: the attributes of each living type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> attributes = new HashMap<>();
	static {
		// The player gets the mob base here, not Minecraft's player attributes.
		attributes.put(EntityType.field_200729_aH, MobEntity.func_233666_p_().func_233813_a_());
	}

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		attributes.put(type, map);
	}

	public static AttributeModifierMap func_233835_a_(EntityType<?> type) {
		return attributes.get(type);
	}
}
