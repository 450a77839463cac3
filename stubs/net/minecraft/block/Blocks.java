// Stand-in for the host's Blocks: the vanilla blocks the mod names.
package net.minecraft.block;

public class Blocks {
	/** Nether wart. */
	public static final Block field_150388_bm = new Block("minecraft:nether_wart");
	/** Crimson fungus. */
	public static final Block field_235382_mv_ = new Block("minecraft:crimson_fungus");
}
