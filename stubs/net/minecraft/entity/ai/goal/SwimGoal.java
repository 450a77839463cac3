// Stand-in for the host's SwimGoal; it never starts, since goals are not ticked.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	public SwimGoal(MobEntity mob) {
	}

	public boolean func_75250_a() {
		return false;
	}
}
