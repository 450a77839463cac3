// Stand-in for Forge's FMLJavaModLoadingContext: the mod being loaded and its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
	private final IEventBus modEventBus = new IEventBus();
	/** The id of the mod being loaded. */
	public String modId;

	public static FMLJavaModLoadingContext get() {
		return context;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
