package assets.oneblock.java.procedure;

import assets.oneblock.java.ElementsOneblockMod;

import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsOneblockMod.ModElement.Tag
public class ProcedureDeleteWorld extends ElementsOneblockMod.ModElement {
	public ProcedureDeleteWorld(ElementsOneblockMod instance) {
		super(instance, 4);
	}

	/**
	 * Sets every block from height 0 to 255 within 16 blocks of x and z to air, so that the island
	 * stands alone. If x, y, z or world is missing, it only logs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DeleteWorld!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DeleteWorld!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DeleteWorld!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DeleteWorld!");
			return;
		}
		// Both casts need a boxed Integer. A Long or Double in the map throws ClassCastException.
		int x = (int) dependencies.get("x");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Covers 33 by 33 columns at all 256 heights. For x 5 it clears x -11 to 21, which is
		// 278,784 block sets in one call.
		for (int sx = x - 16; sx <= x + 16; sx++)
			for (int sy = 0; sy <= 255; sy++)
				for (int sz = z - 16; sz <= z + 16; sz++)
					world.func_180501_a(new BlockPos(sx, sy, sz), Blocks.field_150350_a.func_176223_P(), 3);
	}
}
