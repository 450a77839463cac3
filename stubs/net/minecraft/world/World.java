// Stand-in for the host's World: client or server, its entities, block states (set by the caller),
// difficulty, and a record of the status bytes sent and sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
	private static final BlockState AIR = new BlockState(Material.field_151579_a);
	public final List<Entity> entities = new ArrayList<>();
	public final List<Byte> statusBytes = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final boolean isRemote;
	public Difficulty difficulty = Difficulty.NORMAL;

	public World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	public boolean func_201670_d() {
		return isRemote;
	}

	public Difficulty func_175659_aa() {
		return difficulty;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void func_72960_a(Entity entity, byte state) {
		statusBytes.add(state);
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	/**
	 * Always true; the game gives false when the state is unchanged or out of bounds.
	 */
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}
}
