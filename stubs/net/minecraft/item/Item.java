// Stand-in for the host's Item: its tab and, for a food, its food.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	private final ItemGroup group;
	private final Food food;

	/**
	 * Keeps only tab and food; the game's Item also reads stack size and durability.
	 */
	public Item(Item.Properties properties) {
		group = properties.group;
		food = properties.food;
	}

	public Item func_199767_j() {
		return this;
	}

	public ItemGroup func_77640_w() {
		return group;
	}

	public boolean func_219971_r() {
		return food != null;
	}

	public Food func_219967_s() {
		return food;
	}

	public static class Properties {
		private ItemGroup group;
		private Food food;

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Item.Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}
	}
}
