// Stand-in for Minecraft 1.12.2, which no registry here serves: only what the mod calls.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
	/** How many particles this world was asked to spawn, so that a run can read them. */
	public int particles;

	public WorldServer(MinecraftServer server, boolean isRemote) {
		super(server, isRemote);
	}

	/**
	 * Only counts here; Minecraft sends particle packets.
	 */
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset,
			double yOffset, double zOffset, double speed, int... arguments) {
		particles += count;
	}
}
