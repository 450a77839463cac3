// Stand-in for the host's MobEntity: goals registered on a server world, attack target,
// persistence, initial spawn and the base attributes and spawn rule.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	private boolean noAI;
	private boolean persistent;
	private LivingEntity attackTarget;
	/** The reason given to the last initial spawn (stand-in record). */
	public SpawnReason spawnReason;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		if (world != null && !world.func_201670_d())
			func_184651_r();
	}

	/**
	 * Only max health 20 and speed 0.7 here; Minecraft's base adds armor and follow range.
	 */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233818_a_, 20).func_233815_a_(Attributes.field_233821_d_, 0.7);
	}

	/** Can spawn on: the block below is not air. */
	public static boolean func_223315_a(EntityType<? extends MobEntity> type, World world, SpawnReason reason, BlockPos pos, Random random) {
		// Only air is refused here; Minecraft asks the block whether this type can spawn on it,
		// and always allows spawners.
		return world.func_180495_p(pos.func_177977_b()).func_185904_a() != Material.field_151579_a;
	}

	protected void func_184651_r() {
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public void func_110163_bv() {
		persistent = true;
	}

	public boolean func_104002_bU() {
		return persistent;
	}

	public void func_70624_b(LivingEntity target) {
		attackTarget = target;
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public ILivingEntityData func_213386_a(ServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data,
			CompoundNBT nbt) {
		spawnReason = reason;
		return data;
	}

	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}
}
