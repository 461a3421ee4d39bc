// Stand-in for Minecraft 1.12.2, which no registry here serves: only what the mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Each field here is a fresh Block with a plain name, whereas Minecraft's Blocks takes them from
 * the block registry.
 */
public class Blocks {
	public static final Block field_150350_a = new Block("air");
	public static final Block field_150346_d = new Block("dirt");
	public static final Block field_150349_c = new Block("grass");
	public static final Block field_150351_n = new Block("gravel");
	public static final Block field_150348_b = new Block("stone");
	public static final Block field_150435_aG = new Block("clay");
	public static final Block field_150354_m = new Block("sand");
	public static final Block field_150366_p = new Block("iron_ore");
	public static final Block field_150352_o = new Block("gold_ore");
	public static final Block field_150482_ag = new Block("diamond_ore");
	public static final Block field_150450_ax = new Block("redstone_ore");
	public static final Block field_150364_r = new Block("log");
	public static final Block field_150363_s = new Block("log2");
	public static final Block field_150356_k = new Block("flowing_lava");
	public static final Block field_150358_i = new Block("flowing_water");
	public static final Block field_150402_ci = new Block("coal_block");
	public static final Block field_150343_Z = new Block("obsidian");
	public static final Block field_150462_ai = new Block("crafting_table");
	public static final Block field_150345_g = new Block("sapling");
	public static final Block field_150384_bq = new Block("end_portal_frame");
}
