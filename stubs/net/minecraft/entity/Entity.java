// Stand-in for the host's Entity: world, position, motion, random, sounds and drops; no ticking
// or physics.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	private final EntityType<?> type;
	private double x, y, z;
	private Vector3d motion = new Vector3d(0, 0, 0);

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	/** Eye height: 0.85 of the type's height. */
	public float func_70047_e() {
		return type.height * 0.85F;
	}

	public double func_70042_X() {
		return type.height * 0.75;
	}

	/**
	 * Null here; in Minecraft this is abstract and each entity supplies its own spawn packet.
	 */
	public IPacket<?> func_213297_N() {
		return null;
	}

	public void func_180429_a(BlockPos pos, BlockState blockIn) {
	}

	/**
	 * Only recorded here; Minecraft plays the sound unless the entity is silent.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		field_70170_p.sounds.add(sound);
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}
}
