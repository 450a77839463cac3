// Stand-in for Forge's FMLPlayMessages: the message that brings an entity to a client.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		/**
		 * Position only; Forge also sends id, rotation, motion.
		 */
		private final double x, y, z;

		SpawnEntity(Entity entity) {
			type = entity.func_200600_R();
			x = entity.func_226277_ct_();
			y = entity.func_226278_cu_();
			z = entity.func_226281_cx_();
		}

		/** On a client: the type's custom client factory makes the entity, placed into the world. */
		public static void handle(SpawnEntity message, World world) {
			Entity entity = message.type.customClientSpawn(message, world);
			entity.func_70107_b(message.x, message.y, message.z);
			world.func_217376_c(entity);
		}
	}
}
