// Stand-in for the host's RandomSwimmingGoal; it never starts, since goals are not ticked.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class RandomSwimmingGoal extends Goal {
	public RandomSwimmingGoal(MobEntity mob, double speed, int chance) {
	}

	public boolean func_75250_a() {
		return false;
	}
}
