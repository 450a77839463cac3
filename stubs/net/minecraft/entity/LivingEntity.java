// Stand-in for the host's LivingEntity: attributes from GlobalEntityTypeAttributes, health, sounds
// and death drops.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierMap attributes;
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
		if (attributes == null)
			throw new IllegalStateException("No attributes registered for " + type.getRegistryName());
		health = func_110138_aP();
	}

	public double func_233637_b_(Attribute attribute) {
		return attributes.func_233804_a_(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		if (health > 0)
			func_70606_j(health + amount);
	}

	/**
	 * Null here and below; Minecraft gives the generic hurt and death sounds.
	 */
	public SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	public SoundEvent func_184615_bR() {
		return null;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
	}

	/**
	 * Only special drops run here, with looting 0; Minecraft also drops loot and experience.
	 */
	public void func_70645_a(DamageSource source) {
		func_213333_a(source, 0, true);
	}
}
