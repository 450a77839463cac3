// Stand-in for the host's PlayerEntity: held stacks and an inventory.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);

	public PlayerEntity(World world) {
		super(EntityType.field_200729_aH, world);
	}

	public ItemStack func_184586_b(Hand hand) {
		// An empty hand gives null here; the game gives ItemStack.EMPTY.
		return held.get(hand);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		held.put(hand, stack);
	}
}
