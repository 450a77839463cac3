package net.mcreator.shroomymod.item;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ShroomyModModElements.ModElement.Tag
public class CrimsonSporeItem extends ShroomyModModElements.ModElement {
	/**
	 * What a crimson shroomy's projectile draws as and gives back when picked up. Filled from the
	 * registry once items are registered.
	 */
	@ObjectHolder("shroomy_mod:crimson_spore")
	public static final Item block = null;

	public CrimsonSporeItem(ShroomyModModElements instance) {
		// Sort id 9 registers crimson_spore directly after crimson_spores (8) and before
		// warped_spores (10).
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// The name must match the holder's path "crimson_spore", or the holder above stays
		// unfilled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ShroomyModItemGroup.tab)).setRegistryName("crimson_spore"));
	}
}
