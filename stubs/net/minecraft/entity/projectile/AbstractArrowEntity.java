// Stand-in for the host's AbstractArrowEntity: shot from a shooter's eyes, aimed with spread, and
// picked up by a player as its stack.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
	}

	/** Motion along (x, y, z) at the given speed, each component spread by 0.0075 times inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		double spread = 0.0075 * inaccuracy;
		func_213317_d(new Vector3d((x / length + field_70146_Z.nextGaussian() * spread) * velocity,
				(y / length + field_70146_Z.nextGaussian() * spread) * velocity, (z / length + field_70146_Z.nextGaussian() * spread) * velocity));
	}

	protected abstract ItemStack func_184550_j();

	/**
	 * Always adds the stack and keeps the arrow; the game needs it landed and pickable, then
	 * removes it.
	 */
	public void func_70100_b_(PlayerEntity player) {
		player.field_71071_by.func_70441_a(func_184550_j());
	}
}
