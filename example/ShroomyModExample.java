// The start: does the host's part through the stand-in loader in stubs/ (which stands in for
// Minecraft and Forge), then prints what the host holds and runs each mob through a game's turns.
import net.mcreator.shroomymod.entity.BrownShroomyEntity;
import net.mcreator.shroomymod.entity.CrimsonShroomyEntity;
import net.mcreator.shroomymod.entity.RedShroomyEntity;
import net.mcreator.shroomymod.entity.WarpedShroomyEntity;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each line of main reads state that ModLoader.load fills, so the load must come first: the
 * registries, the tab and the static entity fields are all read after it.
 */
public class ShroomyModExample {
	public static void main(String[] args) throws Exception {
		System.out.println("Loaded mod " + ModLoader.load());
		// The tab's label, the registry name of its icon stack's item, and whether it has a search
		// bar; the tests expect "tabshroomy_mod" and no search bar.
		System.out.println("Tab " + ShroomyModItemGroup.tab.label + ": icon " + ShroomyModItemGroup.tab.func_78016_d().func_77973_b().getRegistryName()
				+ ", search bar " + ShroomyModItemGroup.tab.hasSearchBar());
		System.out.println("Items:");
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			// For a spawn egg, func_208076_b(null) gives the entity type it makes and
			// func_195983_a(0) and (1) give its two colours; any other item gets an empty suffix.
			String egg = item instanceof SpawnEggItem ? String.format(" spawns %s, colours %d %d", ((SpawnEggItem) item).func_208076_b(null).getRegistryName(),
					((SpawnEggItem) item).func_195983_a(0), ((SpawnEggItem) item).func_195983_a(1)) : "";
			// Every item is printed with the label of its tab from func_77640_w.
			System.out.println("  " + item.getRegistryName() + " in " + item.func_77640_w().label + egg);
		}
		System.out.println("Entity types:");
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.println("  " + type.getRegistryName() + " (" + type.func_220339_d() + ")");
		// These static fields are only read here, after loading, so they hold the registered
		// types.
		EntityType<?>[] mobs = {BrownShroomyEntity.entity, CrimsonShroomyEntity.entity, WarpedShroomyEntity.entity, RedShroomyEntity.entity};
		System.out.println("Mobs:");
		for (EntityType<?> type : mobs) {
			StringBuilder line = new StringBuilder("  " + type.getRegistryName() + ":");
			// Four attributes are read from the table GlobalEntityTypeAttributes holds for the
			// type, so a mob without an entry in that table would break this line.
			for (Attribute attribute : new Attribute[] {Attributes.field_233818_a_, Attributes.field_233821_d_, Attributes.field_233826_i_,
					Attributes.field_233823_f_})
				line.append(" ").append(attribute).append(" ").append(GlobalEntityTypeAttributes.func_233835_a_(type).func_233804_a_(attribute));
			// The renderer is made through the factory registered for the type, and asked for the
			// texture of a fresh mob built in a World(true).
			ResourceLocation texture = RenderingRegistry.getRenderFactory(type).createRenderFor(new EntityRendererManager())
					.func_110775_a(type.func_200721_a(new World(true)));
			// The texture's namespace and path are joined as /assets/namespace/path and looked up
			// on the classpath, so " (shipped)" only means that resource exists.
			line.append(", placed ").append(EntitySpawnPlacementRegistry.func_209344_a(type)).append(", texture ").append(texture)
					.append(ShroomyModExample.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) != null ? " (shipped)"
							: " (missing)");
			System.out.println(line);
		}
		System.out.println("Biome spawns:");
		// plains is listed so that the output also shows a biome that gets no spawns.
		for (String biome : new String[] {"mushroom_fields", "mushroom_field_shore", "swamp", "taiga", "taiga_hills", "crimson_forest",
				"warped_forest", "plains"}) {
			// Each name goes through ModLoader.loadBiome, and the line lists every spawner the
			// event holds, grouped by classification in enum order.
			BiomeLoadingEvent event = ModLoader.loadBiome(biome);
			StringBuilder line = new StringBuilder("  " + event.getName() + ":");
			for (EntityClassification classification : EntityClassification.values())
				for (MobSpawnInfo.Spawners spawner : event.getSpawns().getSpawner(classification))
					line.append(String.format(" %s %s weight %d group %d-%d;", classification, spawner.field_242588_c.getRegistryName(), spawner.field_76292_a,
							spawner.field_242589_d, spawner.field_242590_e));
			System.out.println(line);
		}
		System.out.println("In a server world:");
		// Only spawn eggs are played, one fresh world per egg, with the type each egg makes.
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item instanceof SpawnEggItem)
				play(((SpawnEggItem) item).func_208076_b(null));
		}
	}

	/**
	 * Feeds one mob until func_70909_n reports true, fires one shot if the mob can shoot, then
	 * kills it and prints the item it dropped.
	 */
	private static void play(EntityType<?> type) {
		ServerWorld world = new ServerWorld();
		// The cast assumes every egg's type makes a TameableEntity; any other type would throw
		// ClassCastException here.
		TameableEntity mob = (TameableEntity) type.func_200721_a(world);
		// The mob is added to the world so that status bytes, shots and drops are recorded there.
		world.func_217376_c(mob);
		PlayerEntity player = new PlayerEntity(world);
		player.func_70107_b(10, 0, 0);
		ItemStack food = new ItemStack(Items.field_151170_bI, 64);
		// If func_70877_b rejects the first stack, 64 of the block field_150388_bm are held
		// instead, so each mob is fed whichever of the two it accepts.
		if (!mob.func_70877_b(food))
			food = new ItemStack(Blocks.field_150388_bm, 64);
		player.func_184611_a(Hand.MAIN_HAND, food);
		int fed = 0;
		// The cap of 64 matches the stack size, so the loop stops once func_70909_n is true or 64
		// tries are spent.
		while (!mob.func_70909_n() && fed < 64) {
			mob.func_230254_b_(player, Hand.MAIN_HAND);
			fed++;
		}
		System.out.println("  " + type.getRegistryName() + ": fed " + food.func_77973_b().getRegistryName() + " " + fed + " times, tamed "
				+ mob.func_70909_n() + ", status bytes " + world.statusBytes + ", persistent " + mob.func_104002_bU() + ", " + food.func_190916_E() + " left");
		if (mob instanceof IRangedAttackMob) {
			((IRangedAttackMob) mob).func_82196_d(player, 1);
			// The shot is taken to be the entity the world added last.
			AbstractArrowEntity shot = (AbstractArrowEntity) world.entities.get(world.entities.size() - 1);
			Vector3d motion = shot.func_213322_ci();
			// func_70100_b_ is run with the player, and the item then in the player's first
			// inventory slot is printed as what the shot gave back.
			shot.func_70100_b_(player);
			System.out.printf("    shot %s at the player, motion (%.2f, %.2f, %.2f), drawn as %s, picked up as %s%n", shot.func_200600_R().getRegistryName(),
					motion.field_72450_a, motion.field_72448_b, motion.field_72449_c, ((IRendersAsItem) shot).func_184543_l().func_77973_b().getRegistryName(),
					player.field_71071_by.field_70462_a.get(0).func_77973_b().getRegistryName());
		}
		// After the death the last entity in the world is cast to ItemEntity, so the drop must be
		// the newest entity.
		mob.func_70645_a(new DamageSource("generic"));
		Entity drop = world.entities.get(world.entities.size() - 1);
		System.out.println("    died and dropped " + ((ItemEntity) drop).func_92059_d().func_77973_b().getRegistryName());
	}
}
