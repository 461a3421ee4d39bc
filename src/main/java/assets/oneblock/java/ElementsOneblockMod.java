/*
 * Collects the mod's elements. At pre-init it builds one instance of each class carrying the Tag
 * annotation, passing this collector to its constructor. It then sorts them by sortid, so later
 * loops over getElements call them in that order. The mod class reads this shared list back and
 * forwards each lifecycle event to every element.
 */
package assets.oneblock.java;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ElementsOneblockMod {
	private final List<ModElement> elements = new ArrayList<>();

	/**
	 * Creates every class marked @ModElement.Tag with this instance, in sortid order.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		try {
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Each tagged class needs a public constructor that takes exactly one
				// ElementsOneblockMod. Without it the reflective call throws, and the whole
				// pre-init aborts as a RuntimeException.
				elements.add((ModElement) clazz.getConstructor(ElementsOneblockMod.class).newInstance(this));
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		Collections.sort(elements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsOneblockMod elements;
		protected final int sortid;

		public ModElement(ElementsOneblockMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction orders elements by ascending sortid. Equal ids compare as 0, and
			// Collections.sort is stable, so those elements keep the order the scan returned them
			// in.
			return this.sortid - other.sortid;
		}
	}
}
