package net.mcreator.shroomymod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every tagged element, sets them up in sort order, and collects the item and entity
 * suppliers they queue for the registry events.
 */
public class ShroomyModModElements {
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public ShroomyModModElements() {
		// Every class tagged as a mod element is found in the host's scan data for this mod and
		// built with this holder.
		try {
			ModFileScanData scanData = ModList.get().getModFileById("shroomy_mod").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Each tagged class needs a public constructor taking exactly
					// ShroomyModModElements. Any reflective failure is rethrown unchecked, which
					// stops loading.
					elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Elements are set up in sort order, so that one may rely on what a lower one made.
		Collections.sort(elements);
		// initElements runs once per element, in sort order, so the suppliers, and with them the
		// registry contents, follow sort ids.
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * The scan matches the tag by its class name, ShroomyModModElements$ModElement$Tag, so
		 * renaming or moving it stops every element being found.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ShroomyModModElements elements;
		protected final int sortid;

		public ModElement(ShroomyModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Does nothing by default. Elements override it to queue their suppliers.
		 */
		public void initElements() {
		}

		/**
		 * Runs for every element during common setup, in sort order.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Lower ids sort first. Elements with equal ids keep their scan order, since
			// Collections.sort is stable.
			return this.sortid - other.sortid;
		}
	}
}
