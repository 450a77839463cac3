/*
 * Registers a tameable mob in the monster spawn category, along with its spawn egg, its spawns in
 * four biomes, its base attributes and a client renderer that uses a five-part model. The
 * constructor puts model registration on the mod event bus and this object on the Forge bus for
 * biome loading. initElements builds the EntityType into the static field that the biome hook,
 * attribute setup, renderer, packet constructor and offspring factory all read, so it must run
 * before any of them. CustomEntity supplies goals, drops, sounds and a right-click handler that
 * heals an owned pet or tries to tame a wild one. Modelbrownshroomy draws the parts and swings the
 * limbs from walk progress.
 */
package net.mcreator.shroomymod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.item.BrownSporesItem;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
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

@ShroomyModModElements.ModElement.Tag
public class BrownShroomyEntity extends ShroomyModModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later step dereferences it, so running them
	 * earlier would pass a null type.
	 */
	public static EntityType entity = null;
	public BrownShroomyEntity(ShroomyModModElements instance) {
		super(instance, 1);
		// Model registration is a mod-bus event, while the @SubscribeEvent biome hook on this
		// object listens on the Forge bus, so the two need separate registrations.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.8 by 0.8 blocks. The custom client factory lets the client build the
		// entity through the packet constructor, and the tracking range and update interval
		// control how far and how often the server syncs it.
		entity = EntityType.Builder.<BrownShroomyEntity.CustomEntity>func_220322_a(BrownShroomyEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BrownShroomyEntity.CustomEntity::new)
				.func_220321_a(0.8f, 0.8f).func_206830_a("brown_shroomy").setRegistryName("brown_shroomy");
		// Both suppliers read the static field when the registry calls them, not when they are
		// created.
		elements.entities.add(() -> entity);
		// The two ints are the egg's base and spot colours in packed RGB form.
		elements.items.add(() -> new SpawnEggItem(entity, -10661325, -7305891, new Item.Properties().func_200916_a(ShroomyModItemGroup.tab))
				.setRegistryName("brown_shroomy_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The unqualified names resolve to the minecraft namespace, and equals on a null biome
		// name is false, so a nameless biome gets no spawns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mushroom_fields").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mushroom_field_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 16 with groups of 2 to 5 is added under MONSTER, so these spawns compete with
		// other hostile mobs and count against that category's cap.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 16, 2, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferring the attribute write lets the global table be filled on the main thread rather
		// than during parallel setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using a heightmap that skips leaves and are filtered by
		// MonsterEntity's static predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.14 is the shadow radius, and every instance uses the same texture whatever
				// entity is passed in.
				return new MobRenderer(renderManager, new Modelbrownshroomy(), 0.14f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("shroomy_mod:textures/brownshroomy.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's default builder and overrides four attributes with 0.4, 4, 0 and
		// 2 before storing the built map for entity.
		AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
		builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.4);
		builder = builder.func_233815_a_(Attributes.field_233818_a_, 4);
		builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
		builder = builder.func_233815_a_(Attributes.field_233823_f_, 2);
		GlobalEntityTypeAttributes.put(entity, builder.func_233813_a_());
	}
	public static class CustomEntity extends TameableEntity {
		/**
		 * The packet contents are ignored; the client instance is built from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<BrownShroomyEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client construct this entity through the
			// registered client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent adds its goals first. In the selector, lower numbers win when goals
			// conflict, so following the owner (start at 10 blocks, stop at 2) beats tempting,
			// panic and wandering.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new FollowOwnerGoal(this, 0.5, 10, 2, false));
			// The tempt item is the same single item that func_70877_b accepts, so what lures the
			// mob is also what heals and tames it.
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 0.5,
					Ingredient.func_199804_a(new ItemStack(Items.field_151170_bI, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(3, new PanicGoal(this, 0.6));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.4));
			this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(6, new RandomSwimmingGoal(this, 0.5, 40));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(8, new LeapAtTargetGoal(this, 0.6F));
			this.field_70714_bg.func_75776_a(9, new FollowMobGoal(this, 0.5, 10, 5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public double func_70042_X() {
			// Adds 0.8 to whatever the parent returns.
			return super.func_70042_X() + 0.8;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one stack of BrownSporesItem.block to the parent's drops.
			this.func_199701_a_(new ItemStack(BrownSporesItem.block, 1));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Replaces the parent's footstep with the fungus step sound at volume 0.15 and pitch
			// 1.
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
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				// Without parentheses, && binds tighter than ||, so this reads as (tamed and
				// owner) or accepted item.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack)
						? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d())
						: ActionResultType.PASS);
			} else {
				// If a player who is not the owner clicks a tamed pet, none of the inner branches
				// run and the result computed at the top is returned.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// For an item that passes func_219971_r, the heal amount comes from its
						// func_219967_s data. Both branches only heal below full health, so
						// clicking a pet at full health falls through to the parent.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							// Accepted items that fail the first test heal a flat 4.
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// nextInt(3) gives 0, 1 or 2, so one try in three tames, and only when no
					// Forge listener cancels the tame event. Either way the item is used up and
					// status byte 7 or 6 is broadcast.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					// For an untamed mob and any other item, the parent decides; func_110163_bv
					// runs only when the parent reports SUCCESS or CONSUME.
					retval = super.func_230254_b_(sourceentity, hand);
					if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME) {
						this.func_110163_bv();
					}
				}
			}
			return retval;
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The partner argument is ignored. The offspring is a fresh instance of the static
			// type, finalised with the BREEDING reason at its own position.
			BrownShroomyEntity.CustomEntity retval = (BrownShroomyEntity.CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld
					.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, null, null);
			return retval;
		}

		public boolean func_70877_b(ItemStack stack) {
			// Only the item type is compared, against a fresh one-item stack, so stack size and
			// any other stack data make no difference. A null stack is rejected.
			if (stack == null)
				return false;
			if ((new ItemStack(Items.field_151170_bI, 1)).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	public static class Modelbrownshroomy extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		public Modelbrownshroomy() {
			// Both values are 64, matching a 64 by 64 texture sheet that the func_78784_a offsets
			// index into.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.75F, 0.0F);
			// The body carries a 2x4x2 box below its pivot and three flat boxes 8, 6 and 4 wide
			// stacked upward at y offsets -0.75, -1.75 and -2.75.
			body.func_78784_a(5, 10).func_228303_a_(-1.0F, 1.25F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			body.func_78784_a(32, 54).func_228303_a_(-4.0F, -0.75F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
			body.func_78784_a(40, 45).func_228303_a_(-3.0F, -1.75F, -3.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			body.func_78784_a(48, 38).func_228303_a_(-2.0F, -2.75F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-0.5F, 19.5F, 0.0F);
			right_arm.func_78784_a(7, 11).func_228303_a_(-1.5F, -1.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			left_arm = new ModelRenderer(this);
			// The left arm's pivot sits at 24 with its box shifted up 5.5, while the right arm
			// pivots at 19.5; the two pivots differ, so a rotation swings each arm about a
			// different point.
			left_arm.func_78793_a(0.0F, 24.0F, 0.0F);
			left_arm.func_78784_a(7, 11).func_228303_a_(1.0F, -5.5F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-0.5F, 22.0F, 0.0F);
			right_leg.func_78784_a(43, 61).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(0.5F, 22.0F, 0.0F);
			left_leg.func_78784_a(43, 61).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The colour and alpha arguments are not passed on, so every part renders with the
			// default tint.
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
			// Adding π to the right arm's phase puts it out of step with the left arm, and the
			// legs share one phase with opposite signs. Each angle is multiplied by
			// limbSwingAmount, so when it is 0 (standing still) every limb rests at 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
		}
	}
}
