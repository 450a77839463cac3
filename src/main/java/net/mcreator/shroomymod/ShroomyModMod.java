/*
 * The mod's entry point builds the element holder, which finds, sorts and sets up the tagged
 * elements, then registers itself on the mod event bus. Once it is registered, the host's common
 * setup and registry events reach the three handlers, which turn the stored suppliers into
 * registered items and entity types.
 */
package net.mcreator.shroomymod;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("shroomy_mod")
public class ShroomyModMod {
	public ShroomyModModElements elements;

	public ShroomyModMod() {
		elements = new ShroomyModModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Elements get common setup in the sorted order the holder keeps.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The suppliers run only now, after every element's initElements, so the tab and the
		// entity types they read are set.
		elements.items.stream().map(Supplier::get).forEach(event.getRegistry()::register);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		elements.entities.stream().map(Supplier::get).forEach(event.getRegistry()::register);
	}
}
