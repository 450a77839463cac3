package net.mcreator.shroomymod.item;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ShroomyModModElements.ModElement.Tag
public class WarpedSporesItem extends ShroomyModModElements.ModElement {
	/**
	 * What a warped shroomy drops on death. Filled from the registry once items are registered.
	 */
	@ObjectHolder("shroomy_mod:warped_spores")
	public static final Item block = null;

	public WarpedSporesItem(ShroomyModModElements instance) {
		// Sort id 10 registers warped_spores after crimson_spore (9) and before warped_spore (12).
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// The name must equal the holder path "warped_spores" for the holder to be filled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ShroomyModItemGroup.tab)).setRegistryName("warped_spores"));
	}
}
