/*
 * Registers a tameable creature that spawns in groups in the crimson forest biome and shoots spore
 * projectiles, along with its block model and the projectile entity it fires. initElements builds
 * both entity types and a spawn egg and queues them in the shared elements lists. The static
 * entity field it sets is later read by biome spawning, attribute setup, spawn placement and
 * renderer registration, so it must run before those. CustomEntity holds the behaviour (goals,
 * interaction, shooting, drops), Modelcrimsonshroomy draws and animates it, and ArrowCustomEntity
 * is the shot.
 */
package net.mcreator.shroomymod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.item.CrimsonSporeItem;
import net.mcreator.shroomymod.item.CrimsonSporesItem;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@ShroomyModModElements.ModElement.Tag
public class CrimsonShroomyEntity extends ShroomyModModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every other member that reads it depends on that
	 * call having happened first.
	 */
	public static EntityType entity = null;
	/**
	 * Filled in by Forge after registration, matched by the registry name that initElements gives
	 * the projectile type; it stays null before then.
	 */
	@ObjectHolder("shroomy_mod:entitybulletcrimson_shroomy")
	public static final EntityType arrow = null;
	public CrimsonShroomyEntity(ShroomyModModElements instance) {
		super(instance, 2);
		// The model handler goes on the mod bus, while this instance goes on the Forge bus so that
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both dimensions of the hitbox are 0.8. setCustomClientFactory routes client-side spawn
		// packets to the packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 0.8f))
				.func_206830_a("crimson_shroomy").setRegistryName("crimson_shroomy");
		// The suppliers read the static field when the elements lists are consumed, not when they
		// are added here.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7929856, -4693760, new Item.Properties().func_200916_a(ShroomyModItemGroup.tab)).setRegistryName("crimson_shroomy_spawn_egg"));
		// The projectile type updates every tick (interval 1), compared with 3 for the creature,
		// and uses a 0.5 by 0.5 hitbox.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f))
				.func_206830_a("entitybulletcrimson_shroomy").setRegistryName("entitybulletcrimson_shroomy"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation without a namespace takes the default one, so only the biome named
		// crimson_forest matches; every other biome returns without adding a spawn.
		boolean biomeCriteria = false;
		if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds spawn weight 15 with group sizes from 2 to 4 to the creature spawner list of that
		// biome.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 15, 2, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue instead of running directly
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must be ON_GROUND, positioned by the MOTION_BLOCKING_NO_LEAVES heightmap
		// and filtered by the shared MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous MobRenderer fixes a single texture for every instance and passes 0.14
			// as its float argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcrimsonshroomy(), 0.14f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("shroomy_mod:textures/crimsonshroomy.png");
					}
				};
			});
			// The projectile is drawn as a flat sprite of the item stack that ArrowCustomEntity
			// returns.
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four values before building the
		// map stored for this entity type.
		AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
		builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.5);
		builder = builder.func_233815_a_(Attributes.field_233818_a_, 5);
		builder = builder.func_233815_a_(Attributes.field_233826_i_, 0.4);
		builder = builder.func_233815_a_(Attributes.field_233823_f_, 2);
		GlobalEntityTypeAttributes.put(entity, builder.func_233813_a_());
	}
	/**
	 * Tameable mob that fires ArrowCustomEntity shots through func_82196_d, using the item checked
	 * in func_70877_b both as a lure and as its taming and healing food.
	 */
	public static class CustomEntity extends TameableEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn constructor; it ignores the packet and always uses the registered
			// static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is needed so that the custom client factory builds this class
			// on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// FollowOwnerGoal and RangedAttackGoal share priority 1, the highest used here, so
			// either can take precedence over the lower goals.
			this.field_70714_bg.func_75776_a(1, new FollowOwnerGoal(this, 0.6, 10, 2, false));
			// func_220794_a(this.getClass()) is given this class, so the retaliation goal treats
			// other instances of the same class as a separate case.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 0.6
					, Ingredient.func_199804_a(new ItemStack(Blocks.field_150388_bm, 1).func_77973_b())
					, false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(5, new LeapAtTargetGoal(this, 0.7F));
			this.field_70714_bg.func_75776_a(6, new FollowMobGoal(this, 0.6000000238418579, 10, 5));
			// The overridden check simply re-runs the goal's other check, so the attack keeps
			// going only while that check still passes.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the base drops, one CrimsonSporesItem.block is always added, whatever the
			// looting level or damage source.
			this.func_199701_a_(new ItemStack(CrimsonSporesItem.block, 1));
		}

		@Override
		public double func_70042_X() {
			return super.func_70042_X() + 0.8;
		}

		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// The fungus step sound is looked up by name on every call and played with 0.15 and 1
			// as its float arguments.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fungus.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Default result, returned unchanged when the entity is tamed but the player is not
			// its owner.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs always go to the base handling, before any taming or healing logic.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack)) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// With food that is also the breeding item, the owner heals the entity by
						// that food's own amount, and only while its current health is below its
						// maximum.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// nextInt(3) yields 0, 1 or 2, so each feeding has a one-in-three chance.
					// Taming also needs onAnimalTame to return false, and a true return counts as
					// a failed attempt.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Runs after every untamed feeding, whether or not taming succeeded.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// The same call as at the end of the feeding branch is made only when the base
					// handling reports SUCCESS or CONSUME.
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			return retval;
		}
	
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// The projectile is created with this entity as its shooter, so its start position
			// comes from this entity.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aims 1.1 below the point given by the target's func_226278_cu_() plus
			// func_70047_e().
			double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// Horizontal distance times 0.2 is added to the vertical aim to arc the shot. For dx=3
			// and dz=4 the distance is 5, which raises the aim by 1.0. 1.6 is the speed and 12 the
			// spread.
			entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.6F, 12);
			this.field_70170_p.func_217376_c(entityarrow);
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Creates a fresh instance from the static type in the given world; the ageable
			// partner argument is not used.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			// Initialises the new instance at its own position with SpawnReason.BREEDING, passing
			// null for the two trailing arguments.
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, null, null);
			return retval;
		}


		public boolean func_70877_b(ItemStack stack) {
			// A null stack is rejected before it is dereferenced.
			if (stack == null)
				return false;
			// Compares items only, so stack count and other stack data do not affect the result.
			return new ItemStack(Blocks.field_150388_bm, 1).func_77973_b() == stack.func_77973_b();
		}
	}
	public static class Modelcrimsonshroomy extends EntityModel<Entity> {
		private final ModelRenderer cap;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		public Modelcrimsonshroomy() {
			// Both values are 64, matching the 64-unit UV space in which every texture offset
			// below lies.
			field_78090_t = 64;
			field_78089_u = 64;
			cap = new ModelRenderer(this);
			// Each part sets its pivot first, then adds boxes relative to it; the cap pivot at y
			// 12.125 with box offsets from -3.625 to 3.375 puts the cap between 8.5 and 15.5.
			cap.func_78793_a(0.0F, 12.125F, 0.0F);
			cap.func_78784_a(32, 55).func_228303_a_(-4.0F, 2.375F, -4.0F, 8.0F, 1.0F, 8.0F, 0.0F, false);
			cap.func_78784_a(24, 42).func_228303_a_(-5.0F, 0.375F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
			cap.func_78784_a(0, 55).func_228303_a_(-3.0F, -2.625F, -3.0F, 6.0F, 3.0F, 6.0F, 0.0F, false);
			cap.func_78784_a(0, 48).func_228303_a_(-2.0F, -3.625F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(56, 0).func_228303_a_(-1.0F, -9.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// Both arms share the pivot (-0.5, 17.5, 0) and are placed to the sides only by their
			// box x offsets, -1.5 and 1.5.
			right_arm.func_78793_a(-0.5F, 17.5F, 0.0F);
			right_arm.func_78784_a(58, 1).func_228303_a_(-1.5F, -1.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-0.5F, 17.5F, 0.0F);
			left_arm.func_78784_a(58, 1).func_228303_a_(1.5F, -1.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			right_leg = new ModelRenderer(this);
			// Both legs pivot at y 24 with boxes reaching 4 units up, so their tops sit at 20.
			right_leg.func_78793_a(0.0F, 24.0F, 0.0F);
			right_leg.func_78784_a(60, 2).func_228303_a_(-1.0F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(0.0F, 24.0F, 0.0F);
			left_leg.func_78784_a(56, 2).func_228303_a_(0.0F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part is drawn with the same matrix stack, light and overlay; none of the parts
			// is nested under another.
			cap.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			 // The right arm uses the same function as the left arm, shifted by π, so the two arms
			 // swing in opposite phase. With limbSwingAmount 0 every angle is 0 and the limbs
			 // rest.
			 this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			 // The legs use limbSwing without the 0.6662 factor, so they cycle at a different rate
			 // from the arms. The -1 and 1 multipliers keep the left and right legs opposite each
			 // other.
			 this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			 this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			 this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn constructor; it uses the injected arrow type, so that field must
			// already be filled when spawn packets arrive.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sent for the same reason as in CustomEntity: the client needs it to build this
			// class.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// This stack is what the SpriteRenderer registered for the projectile draws.
			return new ItemStack(CrimsonSporeItem.block, 1);
		}

		protected ItemStack func_184550_j() {
			// The same item, one per call, also serves as the projectile's item stack on both
			// sides.
			return new ItemStack(CrimsonSporeItem.block, 1);
		}
	}
}
