/*
 * Registers a tameable ranged mob and its projectile, adds the mob to warped forest spawns, and
 * draws both on the client. initElements builds both entity types and a spawn egg, and stores the
 * mob type in the static entity field. The biome hook, common setup, attribute setup, renderers
 * and the mob's own methods all read that field, so initElements must run first. The projectile
 * type reaches arrow only through the registry name given in its holder annotation. The mob fires
 * ArrowCustomEntity shots from its ranged goal, and the renderer draws Modelwarpedshroomy, whose
 * arms and legs swing as the mob walks.
 */
package net.mcreator.shroomymod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.item.WarpedSporeItem;
import net.mcreator.shroomymod.item.WarpedSporesItem;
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
import net.minecraft.entity.monster.MonsterEntity;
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

/**
 * Holds the static types shared by every nested class; the constructor hooks this element to both
 * event buses.
 */
@ShroomyModModElements.ModElement.Tag
public class WarpedShroomyEntity extends ShroomyModModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor, egg supplier, spawn rules, renderer
	 * and breeding all read it afterwards.
	 */
	public static EntityType entity = null;
	/**
	 * Filled by the registry from the name set on the projectile type in initElements, so the two
	 * strings must stay identical for shooting and rendering to find the type.
	 */
	@ObjectHolder("shroomy_mod:entitybulletwarped_shroomy")
	public static final EntityType arrow = null;
	public WarpedShroomyEntity(ShroomyModModElements instance) {
		super(instance, 3);
		// Model registration goes on the mod bus, while this instance goes on the Forge bus so
		// addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Monster-class type with tracking range 64, position updates every 3 ticks and a 0.8 by
		// 0.8 size; the client factory routes client spawns to the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 0.8f)).func_206830_a("warped_shroomy").setRegistryName("warped_shroomy");
		elements.entities.add(() -> entity);
		// The egg reads entity when its supplier runs, so the type must already be built; the two
		// ints are the egg's packed colours.
		elements.items.add(() -> new SpawnEggItem(entity, -16742768, -1933568, new Item.Properties().func_200916_a(ShroomyModItemGroup.tab))
				.setRegistryName("warped_shroomy_spawn_egg"));
		// The projectile type is built inline and not kept in a field; its registry name is what
		// fills the arrow holder, and it updates every tick instead of every 3.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletwarped_shroomy").setRegistryName("entitybulletwarped_shroomy"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the biome named warped_forest matches; any other biome returns with its spawn list
		// unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("warped_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 15 and groups of 4 to 8.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 15, 4, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is postponed through the deferred work queue instead of running inside
		// the setup event itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground against the motion-blocking heightmap that ignores
		// leaves, with the monster spawn rule deciding each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance uses the same model and texture, with a 0.14 shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelwarpedshroomy(), 0.14f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("shroomy_mod:textures/warpedshroomy.png");
					}
				};
			});
			// The projectile is drawn as a flat sprite of the item it reports through
			// IRendersAsItem.
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}

	/**
	 * Starts from the generic mob attribute set, overrides four base values and stores the map
	 * under the mob type, so entity must be set by then.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
		builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.5);
		builder = builder.func_233815_a_(Attributes.field_233818_a_, 5);
		builder = builder.func_233815_a_(Attributes.field_233826_i_, 0.3);
		builder = builder.func_233815_a_(Attributes.field_233823_f_, 2);
		GlobalEntityTypeAttributes.put(entity, builder.func_233813_a_());
	}
	/**
	 * Tameable mob that also shoots; tameness, ownership and the breeding-item check drive the
	 * interaction method, and func_82196_d fires the projectile.
	 */
	public static class CustomEntity extends TameableEntity implements IRangedAttackMob {

		/**
		 * Used by the custom client factory; it ignores the packet and builds with the static
		 * type.
		 */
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
			// Two goals share priority 1: following the owner and the ranged attack added last.
			this.field_70714_bg.func_75776_a(1, new FollowOwnerGoal(this, 0.6, 10, 2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.7F));
			this.field_70715_bh.func_75776_a(4,
					new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(5, new FollowMobGoal(this, (float) 0.6, 10, 5));
			this.field_70714_bg.func_75776_a(6, new TemptGoal(this, 0.6, Ingredient.func_199804_a(new ItemStack(Blocks.field_150388_bm, 1).func_77973_b()), false));
			// The continue check is replaced by the start check, so the attack keeps running only
			// while its start condition still holds.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {

				@Override
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public double func_70042_X() {
			// Adds 0.8 to the inherited value; the long literal is 0.8 after double rounding.
			return super.func_70042_X() + 0.7999999999999999;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(WarpedSporesItem.block, 1));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the fungus step sound at volume 0.15 and pitch 1 instead of the block's own
			// step sound.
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
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs go straight to the parent, skipping all taming and healing logic.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Food that is also the breeding item heals by the food's own healing
						// amount; a non-food breeding item heals a flat 4; both only below max
						// health.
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
					// Taming needs nextInt(3) to return 0, a 1-in-3 chance, and the Forge tame
					// event not cancelled; a roll of 1 or 2 only sends entity event 6, and the
					// item is still consumed.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Persistence is set after every feeding attempt on an untamed mob, whether
					// taming succeeded or not.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					// Other items defer to the parent and make the mob persistent only on SUCCESS
					// or CONSUME.
					retval = super.func_230254_b_(sourceentity, hand);
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
						this.func_110163_bv();
				}
			}
			return retval;
		}
		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aims 1.1 below the target's eye height; dx and dz are the horizontal offsets from
			// shooter to target.
			double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// Horizontal distance times 0.2 lifts the shot to arc; for dx 3 and dz 4 the distance
			// is 5, adding 1.0 upward, then speed 1.6 with spread 12.
			entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz,
					1.6F, 12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, null, null);
			return retval;
		}
		/**
		 * Null stacks are rejected; otherwise only the item of Blocks.field_150388_bm counts,
		 * compared by item identity with the stack count ignored.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if ((new ItemStack(Blocks.field_150388_bm, 1)).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path from the custom factory; it uses the holder type and ignores the
			// packet.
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
			// The same item serves as the sprite drawn here and as the stack from func_184550_j,
			// built fresh on each call.
			return new ItemStack(WarpedSporeItem.block, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(WarpedSporeItem.block, 1);
		}
	}

	/**
	 * Five-part body on a 64 by 64 texture; func_225597_a_ sets the limb angles that
	 * func_225598_a_ then draws.
	 */
	public static class Modelwarpedshroomy extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		public Modelwarpedshroomy() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			// Body pivots at y 24 with a 2 by 5 by 2 box and a 10 by 4 by 10 box stacked above it.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(56, 0).func_228303_a_(-1.0F, -8.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			body.func_78784_a(24, 50).func_228303_a_(-5.0F, -12.0F, -5.0F, 10.0F, 4.0F, 10.0F, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// Arms pivot at y 18, half a unit either side of centre, with 1 by 4 by 1 boxes.
			right_arm.func_78793_a(-0.5F, 18.0F, 0.0F);
			right_arm.func_78784_a(59, 1).func_228303_a_(-1.5F, -1.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(0.5F, 18.0F, 0.0F);
			left_arm.func_78784_a(59, 1).func_228303_a_(0.5F, -1.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			right_leg = new ModelRenderer(this);
			// Legs pivot lower at y 20.5 with 1 by 3 by 1 boxes; each leg samples a different UV
			// offset.
			right_leg.func_78793_a(-0.5F, 20.5F, 0.0F);
			right_leg.func_78784_a(58, 2).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(0.5F, 20.5F, 0.0F);
			left_leg.func_78784_a(57, 3).func_228303_a_(-0.5F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Colour arguments are ignored; each part is drawn with only light and overlay.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Sets all three rotation angles of one part at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Arms swing at frequency 0.6662 in opposite phase through the pi shift; at limbSwing
			// 0 the right arm sits at minus limbSwingAmount and the left at plus.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Legs swing at frequency 1.0, opposite to each other by sign, so their rhythm differs
			// from the arms.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
