// Stand-in for the host's RangedAttackGoal: it starts while its mob has an attack target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity mob;

	public RangedAttackGoal(IRangedAttackMob mob, double speed, int interval, float maxDistance) {
		this.mob = (MobEntity) mob;
	}

	public boolean func_75250_a() {
		return mob.func_70638_az() != null;
	}
}
