/*
 * Loads the mod once for the class, then checks what the host holds afterwards: the tab, the order
 * and contents of the item and entity registries, the filled holders, attributes and spawn
 * placement, natural spawn rules, biome spawns, renderers, and spawning from packets. Registry
 * look-ups go through two helpers that prefix "shroomy_mod:". Spawn checks share one position and
 * a world with a chosen block set below it.
 */
package net.mcreator.shroomymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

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
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntitySpawnPlacementRegistry.PlacementType;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** Jobs 1 to 5: the mod as the host holds it once loaded the way the example loads it. */
class LoadedModTest {
	/**
	 * Every spawn check is made at this one position, and spawnGround sets the block just below
	 * it.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() throws Exception {
		// Each test reads registries and static fields that only this load fills.
		ModLoader.load();
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("shroomy_mod:" + name));
	}

	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("shroomy_mod:" + name));
	}

	@Test
	void loadBuildsTheTaggedElementsInSortOrderAndTheTab() {
		// The tab's icon must be the very item of block field_235382_mv_, not an equal copy.
		assertEquals("tabshroomy_mod", ShroomyModItemGroup.tab.label);
		assertSame(Blocks.field_235382_mv_.func_199767_j(), ShroomyModItemGroup.tab.func_78016_d().func_77973_b());
		assertFalse(ShroomyModItemGroup.tab.hasSearchBar());
		// Items are supplied by the elements in the order they were set up: the mobs 1 to 4, then
		// the spore items 5 to 12.
		List<String> names = new ArrayList<>();
		ForgeRegistries.ITEMS.getValues().forEach(item -> names.add(item.getRegistryName().func_110623_a()));
		// The spore items follow their sortids: brown_spores 5, red_spores 6, red_spore 7,
		// crimson_spores 8, crimson_spore 9, warped_spores 10, warped_spore 12. A gap in the ids
		// does not matter, since only their order counts.
		assertEquals(Arrays.asList("brown_shroomy_spawn_egg", "crimson_shroomy_spawn_egg", "warped_shroomy_spawn_egg", "red_shroomy_spawn_egg",
				"brown_spores", "red_spores", "red_spore", "crimson_spores", "crimson_spore", "warped_spores", "warped_spore"), names);
	}

	@Test
	void registerGivesEggsSporesTypesAndFillsEveryHolder() {
		// Each row gives a mob's prefix, its entity type field, and the two colours its egg must
		// give for index 0 and 1.
		Object[][] eggs = {{"brown", BrownShroomyEntity.entity, -10661325, -7305891}, {"crimson", CrimsonShroomyEntity.entity, -7929856, -4693760},
				{"warped", WarpedShroomyEntity.entity, -16742768, -1933568}, {"red", RedShroomyEntity.entity, -5635839, -2898053}};
		for (Object[] egg : eggs) {
			SpawnEggItem item = (SpawnEggItem) item(egg[0] + "_shroomy_spawn_egg");
			// The egg, the static field and the registry entry "<prefix>_shroomy" must all be the
			// same object.
			assertSame(egg[1], item.func_208076_b(null));
			assertSame(type(egg[0] + "_shroomy"), egg[1]);
			assertEquals(egg[2], item.func_195983_a(0));
			assertEquals(egg[3], item.func_195983_a(1));
		}
		// Every registered item, eggs and spores alike, must sit in the mod's tab.
		ForgeRegistries.ITEMS.getValues().forEach(item -> assertSame(ShroomyModItemGroup.tab, item.func_77640_w()));
		Object[][] holders = {{BrownSporesItem.block, "brown_spores"}, {RedSporesItem.block, "red_spores"}, {RedSporeItem.block, "red_spore"},
				{CrimsonSporesItem.block, "crimson_spores"}, {CrimsonSporeItem.block, "crimson_spore"}, {WarpedSporesItem.block, "warped_spores"},
				{WarpedSporeItem.block, "warped_spore"}};
		// Each @ObjectHolder field must hold the very item registered under its name.
		for (Object[] holder : holders)
			assertSame(item((String) holder[1]), holder[0]);
		assertSame(type("entitybulletred_shroomy"), RedShroomyEntity.arrow);
		assertSame(type("entitybulletcrimson_shroomy"), CrimsonShroomyEntity.arrow);
		assertSame(type("entitybulletwarped_shroomy"), WarpedShroomyEntity.arrow);
		// Seven types: the four mobs and the three projectiles checked above.
		assertEquals(7, ForgeRegistries.ENTITIES.getValues().size());
	}

	@Test
	void setUpGivesEachMobItsAttributesAndPlacement() {
		// Columns are the type, func_110138_aP, the attributes field_233821_d_, field_233826_i_
		// and field_233823_f_, and the expected placement type.
		Object[][] mobs = {{BrownShroomyEntity.entity, 4.0, 0.4, 0.0, 2.0, PlacementType.ON_GROUND},
				{CrimsonShroomyEntity.entity, 5.0, 0.5, 0.4, 2.0, PlacementType.ON_GROUND},
				{WarpedShroomyEntity.entity, 5.0, 0.5, 0.3, 2.0, PlacementType.ON_GROUND},
				{RedShroomyEntity.entity, 3.0, 0.4, 0.0, 0.0, PlacementType.NO_RESTRICTIONS}};
		// Any Material will do for the block below, since every mob here must be able to spawn on
		// it.
		ServerWorld world = spawnGround(new BlockState(new Material()));
		for (Object[] mob : mobs) {
			LivingEntity entity = (LivingEntity) ((EntityType<?>) mob[0]).func_200721_a(world);
			assertEquals((double) mob[1], entity.func_110138_aP(), 1e-6);
			// A new mob's func_110143_aJ must equal its func_110138_aP.
			assertEquals(entity.func_110138_aP(), entity.func_110143_aJ());
			assertEquals((double) mob[2], entity.func_233637_b_(Attributes.field_233821_d_), 1e-6);
			assertEquals((double) mob[3], entity.func_233637_b_(Attributes.field_233826_i_), 1e-6);
			assertEquals((double) mob[4], entity.func_233637_b_(Attributes.field_233823_f_), 1e-6);
			assertSame(mob[5], EntitySpawnPlacementRegistry.func_209344_a((EntityType<?>) mob[0]));
			assertTrue(canSpawn((EntityType<?>) mob[0], world));
		}
	}

	@Test
	void spawnRulesDependOnTheMob() {
		// Brown and warped spawn as monsters, so not on peaceful; red and crimson spawn anywhere on a
		// block, in the dark too, as on the crimson forest's stone-type nylium.
		ServerWorld peaceful = spawnGround(new BlockState(new Material()));
		peaceful.difficulty = Difficulty.PEACEFUL;
		assertFalse(canSpawn(BrownShroomyEntity.entity, peaceful));
		assertFalse(canSpawn(WarpedShroomyEntity.entity, peaceful));
		for (EntityType<?> type : Arrays.asList(RedShroomyEntity.entity, CrimsonShroomyEntity.entity)) {
			assertTrue(canSpawn(type, peaceful));
			// A new ServerWorld has nothing set below POS, so the same check fails for red and
			// crimson.
			assertFalse(canSpawn(type, new ServerWorld()));
		}
	}

	/**
	 * Builds a world with the given state set just below POS.
	 */
	static ServerWorld spawnGround(BlockState below) {
		ServerWorld world = new ServerWorld();
		world.func_175656_a(POS.func_177977_b(), below);
		return world;
	}

	static boolean canSpawn(EntityType<?> type, World world) {
		// Always asks for a NATURAL spawn at POS, with a fresh unseeded Random.
		return EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, POS, new Random());
	}

	/**
	 * Lists a biome's spawns as "CLASSIFICATION path weight min-max", in enum order and then in
	 * the event's own order, so the tests compare exact ordered lists.
	 */
	static List<String> spawns(String biome) {
		BiomeLoadingEvent event = ModLoader.loadBiome(biome);
		List<String> spawns = new ArrayList<>();
		for (EntityClassification classification : EntityClassification.values())
			for (MobSpawnInfo.Spawners spawner : event.getSpawns().getSpawner(classification))
				spawns.add(classification + " " + spawner.field_242588_c.getRegistryName().func_110623_a() + " " + spawner.field_76292_a + " "
						+ spawner.field_242589_d + "-" + spawner.field_242590_e);
		return spawns;
	}

	@Test
	void biomeSpawnsLandInTheNamedBiomes() {
		// In mushroom_fields brown comes before red only because MONSTER precedes AMBIENT in the
		// enum.
		String brown = "MONSTER brown_shroomy 16 2-5", red = "AMBIENT red_shroomy 20 4-8";
		assertEquals(Arrays.asList(brown, red), spawns("mushroom_fields"));
		assertEquals(Arrays.asList(brown), spawns("mushroom_field_shore"));
		assertEquals(Arrays.asList(brown), spawns("swamp"));
		assertEquals(Arrays.asList(brown), spawns("taiga"));
		assertEquals(Arrays.asList(red), spawns("taiga_hills"));
		assertEquals(Arrays.asList("CREATURE crimson_shroomy 15 2-4"), spawns("crimson_forest"));
		assertEquals(Arrays.asList("MONSTER warped_shroomy 15 4-8"), spawns("warped_forest"));
	}

	@Test
	void aBiomeNoElementNamesGetsNothing() {
		assertEquals(new ArrayList<String>(), spawns("plains"));
		// The same path under another namespace gets nothing, so the match takes the whole name,
		// not just the path.
		assertEquals(new ArrayList<String>(), spawns("other_mod:mushroom_fields"));
	}

	@Test
	void clientRendersMobsWithShippedTexturesAndSpawnsThemFromPackets() {
		for (EntityType<?> type : new EntityType<?>[] {BrownShroomyEntity.entity, CrimsonShroomyEntity.entity, WarpedShroomyEntity.entity,
				RedShroomyEntity.entity}) {
			ServerWorld server = new ServerWorld();
			Entity mob = type.func_200721_a(server);
			mob.func_70107_b(1, 2, 3);
			// The texture must be in the mod's namespace and exist under /assets/shroomy_mod/; the
			// message prints the location when it is missing.
			ResourceLocation texture = RenderingRegistry.getRenderFactory(type).createRenderFor(new EntityRendererManager()).func_110775_a(mob);
			assertEquals("shroomy_mod", texture.func_110624_b());
			assertNotNull(getClass().getResource("/assets/shroomy_mod/" + texture.func_110623_a()), texture.toString());
			World client = new World(true);
			// The mob's func_213297_N must be a SpawnEntity message; handling it in a World(true)
			// puts the copy at index 0 of that world's entities.
			FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), client);
			Entity copy = client.entities.get(0);
			assertSame(mob.getClass(), copy.getClass());
			assertSame(type, copy.func_200600_R());
			// The 3 is the third coordinate given to func_70107_b above, read back from the copy.
			assertEquals(3, copy.func_226281_cx_());
		}
		// The three projectile types must each get a SpriteRenderer.
		for (EntityType<?> arrow : new EntityType<?>[] {RedShroomyEntity.arrow, CrimsonShroomyEntity.arrow, WarpedShroomyEntity.arrow})
			assertTrue(RenderingRegistry.getRenderFactory(arrow).createRenderFor(new EntityRendererManager()) instanceof SpriteRenderer);
	}
}
