package net.mcreator.shroomymod.item;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ShroomyModModElements.ModElement.Tag
public class RedSporesItem extends ShroomyModModElements.ModElement {
	/**
	 * What a red shroomy drops on death. Filled from the registry once items are registered.
	 */
	@ObjectHolder("shroomy_mod:red_spores")
	public static final Item block = null;

	public RedSporesItem(ShroomyModModElements instance) {
		// Sort id 6 registers red_spores after brown_spores (5) and before red_spore (7).
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The name must match the holder path "red_spores" for the holder to be filled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ShroomyModItemGroup.tab)).setRegistryName("red_spores"));
	}
}
