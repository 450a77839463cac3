// Stand-in for the host's RandomWalkingGoal; it never starts, since goals are not ticked.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(MobEntity mob, double speed) {
	}

	public boolean func_75250_a() {
		return false;
	}
}
