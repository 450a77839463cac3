// Stand-in for the host's Items: the vanilla items the mod names.
package net.minecraft.item;

public class Items {
	/** Poisonous potato, a food that heals 2. */
	public static final Item field_151170_bI = new Item(new Item.Properties().func_221540_a(new Food(2))).setRegistryName("minecraft:poisonous_potato");
}
