// Stand-in for the host's WaterAvoidingRandomWalkingGoal; it never starts, since goals are not ticked.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
	public WaterAvoidingRandomWalkingGoal(MobEntity mob, double speed) {
		super(mob, speed);
	}
}
