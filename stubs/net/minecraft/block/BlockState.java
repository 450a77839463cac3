// Stand-in for the host's BlockState: here only the material of a block in a world.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockState {
	private final Material material;

	public BlockState(Material material) {
		this.material = material;
	}

	public Material func_185904_a() {
		return material;
	}
}
