/*
 * Loads the mod, then drives each mob in fresh worlds: feeding with its own item, how often taming
 * succeeds, a cancelled tame event, feeding while tamed, the World(true) path, spawn eggs,
 * breeding, ranged shots, the ranged goal, death drops and sounds. The two static arrays pair the
 * mobs, by index, with the item each accepts; tests spawn through spawn, which also adds the mob
 * to the world, and give a player a stack of 64 through hold.
 */
package net.mcreator.shroomymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.shroomymod.entity.BrownShroomyEntity;
import net.mcreator.shroomymod.entity.CrimsonShroomyEntity;
import net.mcreator.shroomymod.entity.RedShroomyEntity;
import net.mcreator.shroomymod.entity.WarpedShroomyEntity;
import net.mcreator.shroomymod.item.BrownSporesItem;
import net.mcreator.shroomymod.item.CrimsonSporeItem;
import net.mcreator.shroomymod.item.CrimsonSporesItem;
import net.mcreator.shroomymod.item.RedSporeItem;
import net.mcreator.shroomymod.item.RedSporesItem;
import net.mcreator.shroomymod.item.WarpedSporeItem;
import net.mcreator.shroomymod.item.WarpedSporesItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Jobs 6 to 9: what each mob does in a world, as the loaded mod registered it. */
class MobsInAWorldTest {
	static EntityType<?>[] MOBS;
	static Item[] BREEDING;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
		MOBS = new EntityType<?>[] {BrownShroomyEntity.entity, CrimsonShroomyEntity.entity, WarpedShroomyEntity.entity, RedShroomyEntity.entity};
		// Index by index: brown and red take field_151170_bI, crimson and warped the item of block
		// field_150388_bm.
		BREEDING = new Item[] {Items.field_151170_bI, Blocks.field_150388_bm.func_199767_j(), Blocks.field_150388_bm.func_199767_j(), Items.field_151170_bI};
	}

	/**
	 * The mob is added to the world, so it is entity 0 there and the world records what it does.
	 */
	static TameableEntity spawn(EntityType<?> type, World world) {
		TameableEntity mob = (TameableEntity) type.func_200721_a(world);
		world.func_217376_c(mob);
		return mob;
	}

	static ItemStack hold(PlayerEntity player, Item item) {
		ItemStack stack = new ItemStack(item, 64);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return stack;
	}

	@Test
	void feedingTheBreedingItemTamesAndHealsAndMakesPersistent() {
		for (int i = 0; i < MOBS.length; i++) {
			ServerWorld world = new ServerWorld();
			TameableEntity mob = spawn(MOBS[i], world);
			PlayerEntity player = new PlayerEntity(world);
			ItemStack stack = hold(player, BREEDING[i]);
			int fed = 0;
			while (!mob.func_70909_n() && fed < 100) {
				// Every feed before and including the taming one must return CONSUME.
				assertEquals(ActionResultType.CONSUME, mob.func_230254_b_(player, Hand.MAIN_HAND));
				fed++;
			}
			assertTrue(mob.func_152114_e(player));
			assertTrue(mob.func_104002_bU());
			// One item is used per feed, so 64 - fed remain.
			assertEquals(64 - fed, stack.func_190916_E());
			// The taming feed leaves status byte 7 last; removing it leaves fed - 1 bytes, which
			// must all be 6, one per failed try.
			assertEquals((byte) 7, world.statusBytes.remove(fed - 1));
			assertEquals(Collections.nCopies(fed - 1, (byte) 6), world.statusBytes);
			// Poisonous potato is a food that heals 2; nether wart heals 4.
			mob.func_70606_j(0.5F);
			mob.func_230254_b_(player, Hand.MAIN_HAND);
			// Health is set to 0.5 first, so brown and red end at 0.5 + 2 = 2.5 and crimson and
			// warped at 0.5 + 4 = 4.5.
			assertEquals(i == 0 || i == 3 ? 2.5 : 4.5, mob.func_110143_aJ(), 1e-6);
		}
	}

	@Test
	void tamingSucceedsAboutOneTimeInThree() {
		for (int m = 0; m < MOBS.length; m++) {
			int tamed = 0;
			// Each try uses a new world, mob and player, so each is one independent feed.
			for (int i = 0; i < 300; i++) {
				ServerWorld world = new ServerWorld();
				TameableEntity mob = spawn(MOBS[m], world);
				PlayerEntity player = new PlayerEntity(world);
				hold(player, BREEDING[m]);
				mob.func_230254_b_(player, Hand.MAIN_HAND);
				tamed += mob.func_70909_n() ? 1 : 0;
			}
			// At one in three, 300 tries give 100 on average with a standard deviation of sqrt(300
			// × 1/3 × 2/3) ≈ 8.2; the bounds 60 and 140 are about five deviations away, so a
			// correct mob almost never fails.
			assertTrue(tamed > 60 && tamed < 140, MOBS[m].getRegistryName() + ": " + tamed + " of 300");
		}
	}

	@Test
	void aCancelledTameEventNeverTames() {
		Object listener = new Object() {
			@SubscribeEvent
			public void cancel(AnimalTameEvent event) {
				// Every tame event is cancelled, so every feed takes the failed path.
				event.setCanceled(true);
			}
		};
		MinecraftForge.EVENT_BUS.register(listener);
		try {
			ServerWorld world = new ServerWorld();
			TameableEntity mob = spawn(RedShroomyEntity.entity, world);
			PlayerEntity player = new PlayerEntity(world);
			hold(player, Items.field_151170_bI);
			for (int i = 0; i < 40; i++)
				mob.func_230254_b_(player, Hand.MAIN_HAND);
			assertFalse(mob.func_70909_n());
			// Forty feeds give forty 6 bytes and never a 7, yet func_104002_bU is still true.
			assertEquals(Collections.nCopies(40, (byte) 6), world.statusBytes);
			assertTrue(mob.func_104002_bU());
		} finally {
			// The listener is removed even if an assertion fails, since EVENT_BUS is shared with
			// the other tests.
			MinecraftForge.EVENT_BUS.unregister(listener);
		}
	}

	@Test
	void atFullHealthTheParentHandlesAndOnlyTheOwnerHeals() {
		ServerWorld world = new ServerWorld();
		PlayerEntity player = new PlayerEntity(world);
		TameableEntity brown = spawn(BrownShroomyEntity.entity, world), crimson = spawn(CrimsonShroomyEntity.entity, world);
		brown.func_193101_c(player);
		crimson.func_193101_c(player);
		// At full health the breeding item goes to the parent, which uses it and sets the mob in love.
		ItemStack wart = hold(player, Blocks.field_150388_bm.func_199767_j());
		// The crimson mob is tamed and not hurt, so the feed returns SUCCESS, func_70880_s becomes
		// true, and one item is used.
		assertEquals(ActionResultType.SUCCESS, crimson.func_230254_b_(player, Hand.MAIN_HAND));
		assertTrue(crimson.func_70880_s());
		assertEquals(63, wart.func_190916_E());
		// Someone else's feeding does nothing to a tamed mob.
		PlayerEntity stranger = new PlayerEntity(world);
		ItemStack potatoes = hold(stranger, Items.field_151170_bI);
		brown.func_70606_j(1);
		// The brown mob was tamed to player, so the stranger's feed leaves both health and the
		// stack unchanged.
		brown.func_230254_b_(stranger, Hand.MAIN_HAND);
		assertEquals(1, brown.func_110143_aJ(), 1e-6);
		assertEquals(64, potatoes.func_190916_E());
	}

	@Test
	void aClientOnlyPredictsAndASpawnEggGoesToTheParent() {
		World client = new World(true);
		TameableEntity mob = spawn(WarpedShroomyEntity.entity, client);
		PlayerEntity player = new PlayerEntity(client);
		ItemStack wart = hold(player, Blocks.field_150388_bm.func_199767_j());
		// In a World(true) the feed returns SUCCESS but uses nothing, leaves the mob untamed and
		// not persistent, and sends no status bytes.
		assertEquals(ActionResultType.SUCCESS, mob.func_230254_b_(player, Hand.MAIN_HAND));
		assertEquals(64, wart.func_190916_E());
		assertFalse(mob.func_70909_n() || mob.func_104002_bU());
		assertTrue(client.statusBytes.isEmpty());
		hold(player, Items.field_151170_bI);
		// field_151170_bI is not the warped mob's item, so it gets PASS.
		assertEquals(ActionResultType.PASS, mob.func_230254_b_(player, Hand.MAIN_HAND));
		ServerWorld world = new ServerWorld();
		TameableEntity wild = spawn(WarpedShroomyEntity.entity, world);
		ItemStack egg = hold(player, ForgeRegistries.ITEMS.getValue(new ResourceLocation("shroomy_mod:warped_shroomy_spawn_egg")));
		// A spawn egg, even the mob's own, gets PASS and is not used up.
		assertEquals(ActionResultType.PASS, wild.func_230254_b_(player, Hand.MAIN_HAND));
		assertEquals(64, egg.func_190916_E());
		assertFalse(wild.func_70909_n() || wild.func_104002_bU());
	}

	@Test
	void breedingMakesANewMobOfTheSameTypeAsABreedingSpawn() {
		for (EntityType<?> type : MOBS) {
			ServerWorld world = new ServerWorld();
			TameableEntity parent = spawn(type, world);
			// A second mob of the same type is spawned as the mate for func_241840_a.
			TameableEntity child = (TameableEntity) parent.func_241840_a(world, spawn(type, world));
			assertNotSame(parent, child);
			assertSame(type, child.func_200600_R());
			assertEquals(SpawnReason.BREEDING, child.spawnReason);
		}
	}

	@Test
	void rangedMobsShootTheirOwnSporesAtTheTarget() {
		Object[][] shooters = {{RedShroomyEntity.entity, RedShroomyEntity.arrow, RedSporeItem.block},
				{CrimsonShroomyEntity.entity, CrimsonShroomyEntity.arrow, CrimsonSporeItem.block},
				{WarpedShroomyEntity.entity, WarpedShroomyEntity.arrow, WarpedSporeItem.block}};
		for (Object[] shooter : shooters) {
			ServerWorld world = new ServerWorld();
			TameableEntity mob = spawn((EntityType<?>) shooter[0], world);
			PlayerEntity target = new PlayerEntity(world);
			target.func_70107_b(6, 1, 8);
			// Aimed 1.1 below the target's eyes from 0.1 below the shooter's, raised 0.2 per block
			// of the 10 between them, at speed 1.6.
			double rise = target.func_226278_cu_() + target.func_70047_e() - 1.1 - (mob.func_226278_cu_() + mob.func_70047_e() - 0.1) + 0.2 * 10;
			// The expected motion is the aim vector (6, rise, 8) scaled to length 1.6, and that
			// length is sqrt(100 + rise²); spread collects the mean squared error of z.
			double speed = 1.6 / Math.sqrt(100 + rise * rise), shots = 400, x = 0, y = 0, z = 0, spread = 0;
			for (int i = 0; i < shots; i++) {
				((IRangedAttackMob) mob).func_82196_d(target, 1);
				// Each shot is the newest entity, so it is read from the end of the list.
				AbstractArrowEntity arrow = (AbstractArrowEntity) world.entities.get(world.entities.size() - 1);
				assertSame(shooter[1], arrow.func_200600_R());
				Vector3d motion = arrow.func_213322_ci();
				x += motion.field_72450_a / shots;
				y += motion.field_72448_b / shots;
				z += motion.field_72449_c / shots;
				spread += Math.pow(motion.field_72449_c - 8 * speed, 2) / shots;
			}
			// Averaged over 400 shots, the random spread cancels out and each part falls within
			// 0.04 of the aimed value.
			assertEquals(6 * speed, x, 0.04);
			assertEquals(rise * speed, y, 0.04);
			assertEquals(8 * speed, z, 0.04);
			// Inaccuracy 12 spreads each part of the motion by 0.0075 * 12 * 1.6.
			assertEquals(0.144, Math.sqrt(spread), 0.03);
			// Index 0 is the mob, so index 1 is the first shot.
			AbstractArrowEntity arrow = (AbstractArrowEntity) world.entities.get(1);
			assertSame(shooter[2], ((IRendersAsItem) arrow).func_184543_l().func_77973_b());
			arrow.func_70100_b_(target);
			// Running func_70100_b_ with the target puts the shooter's spore item in the target's
			// first inventory slot.
			assertSame(shooter[2], target.field_71071_by.field_70462_a.get(0).func_77973_b());
		}
	}

	@Test
	void theRangedGoalKeepsGoingOnlyWithATarget() {
		for (EntityType<?> type : new EntityType<?>[] {RedShroomyEntity.entity, CrimsonShroomyEntity.entity, WarpedShroomyEntity.entity}) {
			ServerWorld world = new ServerWorld();
			TameableEntity mob = spawn(type, world);
			// The goal is found by its class among the mob's goals; get() fails the test if the
			// mob has none.
			Goal goal = mob.field_70714_bg.goals.keySet().stream().filter(g -> g instanceof RangedAttackGoal).findFirst().get();
			mob.func_70624_b(new PlayerEntity(world));
			assertTrue(goal.func_75253_b());
			mob.func_70624_b(null);
			assertFalse(goal.func_75253_b());
		}
	}

	@Test
	void deathDropsSporesAndSoundsComeFromTheRegistry() {
		Item[] spores = {BrownSporesItem.block, CrimsonSporesItem.block, WarpedSporesItem.block, RedSporesItem.block};
		for (int i = 0; i < MOBS.length; i++) {
			ServerWorld world = new ServerWorld();
			TameableEntity mob = spawn(MOBS[i], world);
			mob.func_70645_a(new DamageSource("generic"));
			// Index 0 is the mob, so index 1 must be an ItemEntity with one of the mob's spores.
			ItemStack drop = ((ItemEntity) world.entities.get(1)).func_92059_d();
			assertSame(spores[i], drop.func_77973_b());
			assertEquals(1, drop.func_190916_E());
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")), mob.func_184601_bQ(new DamageSource("generic")));
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")), mob.func_184615_bR());
			mob.func_180429_a(new BlockPos(0, 0, 0), null);
			// func_180429_a at the origin with a null state must record exactly one sound, the one
			// registered as block.fungus.step.
			assertEquals(Collections.singletonList(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fungus.step"))), world.sounds);
		}
	}
}
