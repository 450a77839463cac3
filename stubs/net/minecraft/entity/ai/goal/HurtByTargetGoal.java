// Stand-in for the host's HurtByTargetGoal; it never starts, since goals are not ticked.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class HurtByTargetGoal extends Goal {
	public HurtByTargetGoal(MobEntity mob, Class<?>... excludeReinforcementTypes) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		return this;
	}

	public boolean func_75250_a() {
		return false;
	}
}
