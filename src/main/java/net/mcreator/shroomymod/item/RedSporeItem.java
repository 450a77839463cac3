package net.mcreator.shroomymod.item;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ShroomyModModElements.ModElement.Tag
public class RedSporeItem extends ShroomyModModElements.ModElement {
	/**
	 * What a red shroomy's projectile draws as and gives back when picked up. Filled from the registry
	 * once items are registered.
	 */
	@ObjectHolder("shroomy_mod:red_spore")
	public static final Item block = null;

	public RedSporeItem(ShroomyModModElements instance) {
		// Sort id 7 registers red_spore after red_spores (6) and before crimson_spores (8).
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// The name must equal the holder path "red_spore", or the holder above is never filled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ShroomyModItemGroup.tab)).setRegistryName("red_spore"));
	}
}
