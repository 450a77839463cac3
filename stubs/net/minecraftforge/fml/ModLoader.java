// Stand-in for Forge's ModLoader: loads the mod whose META-INF/mods.toml is on the class path, in
// the host's order, as a client. It stands in for Forge; it is not a rebuild of it.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	private static String loadedModId;

	/** Loads the mod once: later calls return the id of the mod already loaded. */
	public static synchronized String load() throws Exception {
		if (loadedModId != null)
			return loadedModId;
		ClassLoader loader = ModLoader.class.getClassLoader();
		Path toml = Paths.get(loader.getResource("META-INF/mods.toml").toURI());
		// Only the first [[mods]] entry's modId is read; Forge parses the whole TOML and loads
		// each mod it lists.
		Matcher modId = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"")
				.matcher(new String(Files.readAllBytes(toml), StandardCharsets.UTF_8));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + toml);
		loadedModId = modId.group(1);
		ModFileScanData scan = scan(toml.getParent().getParent());
		ModList.get().files.put(loadedModId, new ModFileInfo(new ModFile(scan)));
		FMLJavaModLoadingContext.get().modId = loadedModId;
		for (AnnotationData data : annotated(scan, Mod.class))
			if (loadedModId.equals(data.getAnnotationData().get("value")))
				Class.forName(data.getClassType().getClassName(), true, loader).getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only items and entity types get a register event; Forge posts one per registry, blocks
		// first.
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		// Only field-level holders are filled; Forge also fills each public static final field of
		// a class-level holder, named by the field.
		for (AnnotationData data : annotated(scan, ObjectHolder.class))
			if (data.getTargetType() == ElementType.FIELD)
				fillHolder(Class.forName(data.getClassType().getClassName(), true, loader).getDeclaredField(data.getMemberName()),
						new ResourceLocation((String) data.getAnnotationData().get("value")));
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runAll();
		modBus.post(new ModelRegistryEvent());
		return loadedModId;
	}

	/** Posts a biome's loading on the Forge bus, as the host does for each biome. */
	public static BiomeLoadingEvent loadBiome(String name) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name));
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	private static List<AnnotationData> annotated(ModFileScanData scan, Class<?> annotation) {
		return scan.getAnnotations().stream().filter(data -> data.getAnnotationType().equals(Type.getType(annotation)))
				.collect(Collectors.toList());
	}

	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scan = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				Type clazz = Type.getObjectType(reader.getClassName());
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return collect(scan, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
					}

					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return collect(scan, annotation, ElementType.FIELD, clazz, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		return scan;
	}

	private static AnnotationVisitor collect(ModFileScanData scan, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		scan.getAnnotations().add(new AnnotationData(Type.getType(descriptor), target, clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			// Only plain values are kept; enum, array and nested annotation values are dropped,
			// where Forge's scan keeps them.
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}

	/** Holders are static final, so the value is put in place through sun.misc.Unsafe, as the host does. */
	private static void fillHolder(Field field, ResourceLocation name) throws Exception {
		// Any other field type is looked up among entity types; Forge picks the registry that
		// matches the field's type.
		ForgeRegistry<?> registry = field.getType() == Item.class ? ForgeRegistries.ITEMS
				: field.getType() == SoundEvent.class ? ForgeRegistries.SOUND_EVENTS : ForgeRegistries.ENTITIES;
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		Object offset = unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, registry.getValue(name));
	}
}
