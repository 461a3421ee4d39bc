/*
 * Toggles the world-wide spawn_block flag in OneblockModVariables.MapVariables and syncs it after
 * each change. ProcedureOneBlockBlocks only does its spawn and block work while this flag is true.
 */
package assets.oneblock.java.procedure;

import assets.oneblock.java.ElementsOneblockMod;
import assets.oneblock.java.OneblockModVariables;

import java.util.Map;

import net.minecraft.world.World;

@ElementsOneblockMod.ModElement.Tag
public class ProcedureOneblockstart extends ElementsOneblockMod.ModElement {
	public ProcedureOneblockstart(ElementsOneblockMod instance) {
		super(instance, 2);
	}

	/**
	 * Only the world key is read; a null world logs to stderr and leaves the flag unchanged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Oneblockstart!");
			return;
		}
		World world = (World) dependencies.get("world");
		// Each call inverts the flag, so two calls in a row restore the original value.
		if (OneblockModVariables.MapVariables.get(world).spawn_block == true) {
			{
				OneblockModVariables.MapVariables.get(world).spawn_block = false;
				OneblockModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			{
				OneblockModVariables.MapVariables.get(world).spawn_block = true;
				OneblockModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
