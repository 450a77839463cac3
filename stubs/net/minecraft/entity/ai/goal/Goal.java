// Stand-in for the host's Goal: whether it should start and whether it should go on; goals are
// not ticked.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}
}
