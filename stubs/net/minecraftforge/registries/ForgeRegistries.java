// Stand-in for Forge's ForgeRegistries: items, entity types, and sound events holding the vanilla
// sounds the mod names.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
	static {
		// Only three sounds; Forge holds all vanilla.
		for (String sound : new String[] {"block.fungus.step", "entity.generic.hurt", "entity.generic.death"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)));
	}
}
