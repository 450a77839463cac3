// Stand-in for the host's TemptGoal; it never starts, since goals are not ticked.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	public TemptGoal(MobEntity mob, double speed, Ingredient temptItems, boolean scaredByPlayerMovement) {
	}

	public boolean func_75250_a() {
		return false;
	}
}
