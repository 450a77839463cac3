/*
 * Registers a small tameable mob and the projectile it fires, and supplies their attributes, biome
 * spawns, renderers and model. initElements builds the mob's type into the static entity field,
 * and setupAttributes, the spawn rules, the renderers and the mob's packet constructor all read
 * that field later, so initElements has to run first. The projectile type is built lazily inside a
 * supplier and reaches the arrow field only through ObjectHolder injection after registration. In
 * game, the mob's goals make it fire ArrowCustomEntity at targets, its interaction handler feeds,
 * heals and tames it, and Modelredshroomy draws and animates its six parts.
 */
package net.mcreator.shroomymod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.item.RedSporeItem;
import net.mcreator.shroomymod.item.RedSporesItem;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class RedShroomyEntity extends ShroomyModModElements.ModElement {

	/**
	 * Stays null until initElements runs. Every static reader (renderers, attributes, spawn rules,
	 * the packet constructor, breeding) depends on that having happened.
	 */
	public static EntityType entity = null;
	
	/**
	 * Forge fills this final field by registry name after registration, so the name must match the
	 * "entitybulletred_shroomy" registry name given in initElements. Until then it is null.
	 */
	@ObjectHolder("shroomy_mod:entitybulletred_shroomy")
	public static final EntityType arrow = null;
	
	public RedShroomyEntity(ShroomyModModElements instance) {
		super(instance, 4);
		// Model registration listens on the mod event bus, while this instance goes on the Forge
		// bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The built type is stored before any supplier below is added, because the spawn egg
		// supplier reads the static field when it is evaluated.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8F, 0.8F).func_206830_a("red_shroomy").setRegistryName("red_shroomy");

		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -5635839, -2898053, new Item.Properties().func_200916_a(ShroomyModItemGroup.tab))
				.setRegistryName("red_shroomy_spawn_egg"));
		// Unlike the mob, the projectile type is created only when this supplier is evaluated, and
		// it is never stored here. Code that needs it reads the injected arrow field.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F)
				.func_206830_a("entitybulletred_shroomy").setRegistryName("entitybulletred_shroomy"));
	}
	
	/**
	 * Adds an ambient spawn entry only for biomes whose name equals one of the two ids. Without a
	 * namespace these resolve to the minecraft namespace. Every other biome is left untouched.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("mushroom_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 20, with groups of 4 to 8 per spawn attempt.
		event.getSpawns().getSpawner(EntityClassification.AMBIENT).add(new MobSpawnInfo.Spawners(entity, 20, 4, 8));
	}
	
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred to the work queue, so it runs after parallel setup instead
		// of during it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Places the mob with no placement restriction on the MOTION_BLOCKING_NO_LEAVES heightmap,
		// with MobEntity::func_223315_a as the spawn test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.14f argument is passed to MobRenderer with a fresh Modelredshroomy. Every
				// instance uses the same fixed texture, whatever entity is passed in.
				return new MobRenderer(renderManager, new Modelredshroomy(), 0.14f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("shroomy_mod:textures/redshroomy.png");
					}
				};
			});
			// The projectile is drawn as a sprite from the item returned by
			// ArrowCustomEntity.func_184543_l.
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
	
	/**
	 * Starts from the base MobEntity attribute builder, overrides four attributes with 0.4, 3, 0
	 * and 0, and registers the finished map against the static entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
		builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.4);
		builder = builder.func_233815_a_(Attributes.field_233818_a_, 3);
		builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
		builder = builder.func_233815_a_(Attributes.field_233823_f_, 0);
		GlobalEntityTypeAttributes.put(entity, builder.func_233813_a_());
	}

	public static class CustomEntity extends TameableEntity implements IRangedAttackMob {

		/**
		 * The spawn packet is ignored; the client copy always takes the static registered type.
		 */
		@SuppressWarnings("unchecked")
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new FollowOwnerGoal(this, 0.5D, 10.0F, 2.0F, false));
			this.field_70714_bg.func_75776_a(2, new FollowMobGoal(this, 0.5D, 10.0F, 5.0F));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.4D));
			this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 0.4D, 40));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.6f));
			// Tempts with the same item that func_70877_b accepts.
			this.field_70714_bg.func_75776_a(7, new TemptGoal(this, 0.5D, Ingredient.func_199804_a(new ItemStack(Items.field_151170_bI, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(1,
					new RangedAttackGoal(this, 1.25, 20, 10) {
						// The continue check calls the start check, so the attack goal re-tests
						// its start condition every tick instead of running on until finished.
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
		public double func_70042_X() {
			return super.func_70042_X() + 0.7999999999999999;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(RedSporesItem.block, 1));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// The fungus step sound plays at the fixed values 0.15f and 1 on every step, whatever
			// the block.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("block.fungus.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}
		
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Default result, which is kept when a tamed mob is used by someone other than its
			// owner.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (field_70170_p.func_201670_d()) {
				// Success-like result when the user owns the tamed mob or holds the accepted item;
				// PASS otherwise.
				retval = (func_70909_n() && func_152114_e(sourceentity)
						|| func_70877_b(itemstack)) ? ActionResultType.func_233537_a_(
								field_70170_p.func_201670_d())
								: ActionResultType.PASS;
			} else {
				if (func_70909_n()) {
					if (func_152114_e(sourceentity)) {
						// Healing happens only below maximum health. A food item heals by its food
						// value, and the accepted item alone heals a flat 4, so at full health the
						// interaction falls through to super.
						if (item.func_219971_r() && func_70877_b(itemstack)
								&& func_110143_aJ() < func_110138_aP()) {
							func_175505_a(sourceentity, itemstack);
							func_70691_i(item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(
									field_70170_p.func_201670_d());
						} else if (func_70877_b(itemstack)
								&& func_110143_aJ() < func_110138_aP()) {
							func_175505_a(sourceentity, itemstack);
							func_70691_i(4);
							retval = ActionResultType.func_233537_a_(
									field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (func_70877_b(itemstack)) {
					func_175505_a(sourceentity, itemstack);
					// Taming needs a 1 in 3 roll, and the Forge tame event must not cancel it; a
					// cancelled event counts as failure. Status byte 7 is broadcast on success and
					// 6 otherwise.
					if (field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						func_193101_c(sourceentity);
						field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Called whether or not taming succeeds, so every feeding attempt makes this
					// mob persist.
					func_110163_bv();
					retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// Any interaction the inherited handler reports as SUCCESS or CONSUME also
					// makes the mob persist.
					if (retval == ActionResultType.SUCCESS
							|| retval == ActionResultType.CONSUME) {
						func_110163_bv();
					}
				}
			}
			return retval;
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, field_70170_p);
			double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - func_226277_ct_();
			double dz = target.func_226281_cx_() - func_226281_cx_();
			entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz,
					1.6f, 12.0F);
			field_70170_p.func_217376_c(entityarrow);
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// This uses the static field `entity`, so each offspring is a new instance of this
			// registered type. It is initialised as a breeding spawn at its own position.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, null, null);
			return retval;
		}
		
		/**
		 * Accepts only stacks whose item equals that of a one-item stack of Items.field_151170_bI.
		 * Stack count does not matter, and null gives false.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if ((new ItemStack(Items.field_151170_bI, 1)).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	/**
	 * The IRendersAsItem interface is stripped outside the client, while the class stays usable on
	 * both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		@SuppressWarnings("unchecked")
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(RedSporeItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(RedSporeItem.block, 1);
		}

	}

	/**
	 * Builds six boxes on a 64 by 64 texture; all six are drawn as they are, and only the two arms
	 * and two legs are animated.
	 */
	public static class Modelredshroomy extends EntityModel<Entity> {
		private final ModelRenderer cap;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		public Modelredshroomy() {
			field_78090_t = 64;
			field_78089_u = 64;
			cap = new ModelRenderer(this);
			// Three boxes shrink from 8 to 6 to 4 wide going upward. With the pivot at 15.5, they
			// span heights 15 to 19 and sit directly on the body below.
			cap.func_78793_a(0.0F, 15.5F, 0.0F);
			cap.func_78784_a(32, 54).func_228303_a_(-4.0F, 1.5F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
			cap.func_78784_a(40, 45).func_228303_a_(-3.0F, 0.5F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			cap.func_78784_a(48, 38).func_228303_a_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The body box spans heights 19 to 22 and x from -1 to 1.
			body.func_78784_a(56, 0).func_228303_a_(-1.0F, -5.0F, -1.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-0.5F, 20.0F, 0.0F);
			// Arm pivots at x -0.5 and 0.5 with boxes offset outward, so the right arm covers x -2
			// to -1 and the left 1 to 2, flush against the body's sides.
			right_arm.func_78784_a(58, 1).func_228303_a_(-1.5F, -0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(0.5F, 20.0F, 0.0F);
			left_arm.func_78784_a(58, 1).func_228303_a_(0.5F, -0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-0.5F, 22.0F, 0.0F);
			// The legs cover x -1 to 0 and 0 to 1 from height 22 to 24, the ground line of the
			// body's pivot.
			right_leg.func_78784_a(58, 2).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(0.5F, 22.0F, 0.0F);
			left_leg.func_78784_a(58, 2).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part is drawn with only the matrix, buffer, light and overlay; the red, green,
			// blue and alpha arguments are not forwarded.
			cap.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Assigns all three rotation fields of the given part at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The arms swing at the standard walking frequency 0.6662, with the right arm half a
			// cycle out of phase. The legs use frequency 1.0 in opposite directions, so arms and
			// legs are not synchronised. The amplitude scales with limbSwingAmount, so the pose is at
			// rest when it is 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
