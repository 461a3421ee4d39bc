// Stand-in for Minecraft 1.12.2, which no registry here serves: only what the mod calls.
package net.minecraft.util.math;

/** Only built here, as a command sender's position; nothing reads it. */
public class Vec3d {
	public Vec3d(double x, double y, double z) {
	}
}
