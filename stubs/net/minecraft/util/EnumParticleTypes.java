// Stand-in for Minecraft 1.12.2, which no registry here serves: only what the mod calls.
package net.minecraft.util;

public enum EnumParticleTypes {
	CRIT
}
