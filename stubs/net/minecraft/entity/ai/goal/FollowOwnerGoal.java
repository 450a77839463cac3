// Stand-in for the host's FollowOwnerGoal; it never starts, since goals are not ticked.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
	public FollowOwnerGoal(TameableEntity tameable, double speed, float minDistance, float maxDistance, boolean teleportToLeaves) {
	}

	public boolean func_75250_a() {
		return false;
	}
}
