package net.mcreator.shroomymod.item;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ShroomyModModElements.ModElement.Tag
public class BrownSporesItem extends ShroomyModModElements.ModElement {
	/**
	 * What a brown shroomy drops on death. Filled from the registry once items are registered.
	 */
	@ObjectHolder("shroomy_mod:brown_spores")
	public static final Item block = null;

	public BrownSporesItem(ShroomyModModElements instance) {
		// Sort id 5 places this right after the four mob elements (1 to 4), so brown_spores is the
		// fifth item registered.
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// The registry name must equal the path in the holder above, or that holder is never
		// filled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ShroomyModItemGroup.tab)).setRegistryName("brown_spores"));
	}
}
