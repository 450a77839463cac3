// Stand-in for the host's FollowMobGoal; it never starts, since goals are not ticked.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
	public FollowMobGoal(MobEntity mob, double speed, float stopDistance, float areaSize) {
	}

	public boolean func_75250_a() {
		return false;
	}
}
