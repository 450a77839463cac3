package net.mcreator.shroomymod.item;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ShroomyModModElements.ModElement.Tag
public class CrimsonSporesItem extends ShroomyModModElements.ModElement {
	/**
	 * What a crimson shroomy drops on death. Filled from the registry once items are registered.
	 */
	@ObjectHolder("shroomy_mod:crimson_spores")
	public static final Item block = null;

	public CrimsonSporesItem(ShroomyModModElements instance) {
		// Sort id 8 places crimson_spores after red_spore (7) and before crimson_spore (9).
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The name must equal the holder path "crimson_spores" for the holder to be filled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ShroomyModItemGroup.tab)).setRegistryName("crimson_spores"));
	}
}
