// Stand-in for the host's AnimalEntity: its breeding item, fed on a server, sets it in love.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	private boolean inLove;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/**
	 * False here; Minecraft's default accepts wheat.
	 */
	public boolean func_70877_b(ItemStack stack) {
		return false;
	}

	protected void func_175505_a(PlayerEntity player, ItemStack stack) {
		// Always taken here; Minecraft keeps the item for players in creative mode.
		stack.func_190918_g(1);
	}

	public void func_146082_f(PlayerEntity player) {
		inLove = true;
	}

	public boolean func_70880_s() {
		return inLove;
	}

	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (func_70877_b(stack) && !field_70170_p.func_201670_d()) {
			func_175505_a(player, stack);
			func_146082_f(player);
			return ActionResultType.SUCCESS;
		}
		return super.func_230254_b_(player, hand);
	}
}
