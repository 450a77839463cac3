// Stand-in for the host's Material.
package net.minecraft.block.material;

public final class Material {
	/** Air. */
	public static final Material field_151579_a = new Material();
}
