// Stand-in for Minecraft 1.12.2, which no registry here serves: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
	private final String name;
	private final IBlockState defaultState = () -> this;

	public Block(String name) {
		this.name = name;
	}

	public IBlockState func_176223_P() {
		return defaultState;
	}

	/** Block variants are not rebuilt: every meta gives the default state. */
	public IBlockState func_176203_a(int meta) {
		return defaultState;
	}

	@Override
	public String toString() {
		return name;
	}
}
