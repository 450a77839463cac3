// Stand-in for the host's MonsterEntity: its spawn rule.
package net.minecraft.entity.monster;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

public abstract class MonsterEntity extends MobEntity {
	protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}

	/** Not on peaceful, and only where a mob can spawn. */
	public static boolean func_223324_d(EntityType<? extends MonsterEntity> type, World world, SpawnReason reason, BlockPos pos, Random random) {
		return world.func_175659_aa() != Difficulty.PEACEFUL && func_223315_a(type, world, reason, pos, random);
	}
}
