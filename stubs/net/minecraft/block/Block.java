// Stand-in for the host's Block: a block and the item it stands as in a stack.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	private final Item item;

	public Block(String name) {
		item = new Item(new Item.Properties()).setRegistryName(name);
	}

	public Item func_199767_j() {
		return item;
	}
}
