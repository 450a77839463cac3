// Stand-in for the host's Ingredient: the items that match.
package net.minecraft.item.crafting;

import net.minecraft.util.IItemProvider;

public class Ingredient {
	private final IItemProvider[] items;

	private Ingredient(IItemProvider[] items) {
		this.items = items;
	}

	public static Ingredient func_199804_a(IItemProvider... items) {
		return new Ingredient(items);
	}
}
