package net.mcreator.shroomymod.item;

import net.mcreator.shroomymod.ShroomyModModElements;
import net.mcreator.shroomymod.itemgroup.ShroomyModItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ShroomyModModElements.ModElement.Tag
public class WarpedSporeItem extends ShroomyModModElements.ModElement {
	/**
	 * What a warped shroomy's projectile draws as and gives back when picked up. Filled from the
	 * registry once items are registered.
	 */
	@ObjectHolder("shroomy_mod:warped_spore")
	public static final Item block = null;

	public WarpedSporeItem(ShroomyModModElements instance) {
		// Sort id 12 is the highest, so warped_spore is the last item registered.
		super(instance, 12);
	}

	@Override
	public void initElements() {
		// The name must equal the holder path "warped_spore", or the holder above stays unfilled.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ShroomyModItemGroup.tab)).setRegistryName("warped_spore"));
	}
}
