/*
 * Drives the mod end to end through the Host harness. One shared host loads the mod once as a
 * client. Each test builds a fresh world by giving the host a new player, then plays commands and
 * ticks against it. The server's received list is shared across tests, so tests compare slices
 * taken after a recorded size rather than its whole contents.
 */
package assets.oneblock.java;

import static org.junit.Assert.*;

import assets.oneblock.java.OneblockModVariables.MapVariables;
import assets.oneblock.java.command.CommandOneblockstart;
import assets.oneblock.java.procedure.ProcedureDeleteWorld;
import assets.oneblock.java.procedure.ProcedureOneBlockBlocks;
import assets.oneblock.java.procedure.ProcedureOneblockstart;
import example.Host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class OneblockModTest {
	private static Host host;
	private static List<String> received;

	@BeforeClass
	public static void load() throws Exception {
		// Loaded once for the whole class, because Host allows one load per JVM: the event bus is
		// global.
		host = new Host("client");
		received = ((ServerCommandManager) host.server.func_71187_D()).received;
	}

	private static World newWorld(int x, int y, int z) {
		// A new WorldServer has its own empty block map and its own MapStorage, so flags and
		// blocks from earlier tests do not carry over.
		host.player = new EntityPlayer(new WorldServer(host.server, false));
		host.player.field_70165_t = x;
		host.player.field_70163_u = y;
		host.player.field_70161_v = z;
		return host.player.field_70170_p;
	}

	private static Block at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	private static void set(World world, int x, int y, int z, Block block) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	private static String stderrOf(Runnable run) {
		PrintStream old = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buffer, true));
		try {
			run.run();
		} finally {
			// Restored in finally, so a run that throws does not leave stderr redirected for later
			// tests.
			System.setErr(old);
		}
		return buffer.toString();
	}

	@Test
	public void loadingRunsTheClientLifecycleAndSortsTheElements() {
		assertTrue(OneblockMod.proxy instanceof ClientProxyOneblockMod);
		assertTrue(OBJLoader.INSTANCE.domains.contains("oneblock"));
		assertTrue(((ServerCommandManager) host.server.func_71187_D()).commands.get("oneblockstart") instanceof CommandOneblockstart.CommandHandler);
		// The expected order is ascending sortid. CommandOneblockstart has 3 and
		// ProcedureDeleteWorld has 4, so the two procedures listed first must sort below 3.
		assertEquals(Arrays.asList(ProcedureOneBlockBlocks.class, ProcedureOneblockstart.class, CommandOneblockstart.class, ProcedureDeleteWorld.class),
				((OneblockMod) host.mod).elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));
	}

	@Test
	public void oneblockstartTogglesTheMode() {
		World world = newWorld(0, 64, 0);
		host.play("/oneblockstart");
		assertTrue(MapVariables.get(world).spawn_block);
		// func_76188_b reads the dirty flag, so this checks that the toggle was marked for saving.
		assertTrue(MapVariables.get(world).func_76188_b());
		host.play("/oneblockstart");
		assertFalse(MapVariables.get(world).spawn_block);
		// An empty map has no world key, so the procedure must print its error and leave the flag
		// as it was.
		String err = stderrOf(() -> ProcedureOneblockstart.executeProcedure(new HashMap<>()));
		assertEquals("Failed to load dependency world for procedure Oneblockstart!", err.trim());
		assertFalse(MapVariables.get(world).spawn_block);
	}

	@Test
	public void flagsRoundTripThroughTheSaveData() {
		MapVariables saved = new MapVariables();
		saved.spawn_block = true;
		MapVariables loaded = new MapVariables(MapVariables.DATA_NAME);
		loaded.start = true;
		// Reading replaces both flags with the saved values: start, set to true just before, comes
		// back false as it was saved.
		loaded.func_76184_a(saved.func_189551_b(new NBTTagCompound()));
		assertTrue(loaded.spawn_block);
		assertFalse(loaded.start);
	}

	@Test
	public void firstTickClearsTheSurroundingsAndBuildsTheIslandOnce() {
		// With the player at x 5, z -3, the cleared box spans x -11 to 21 and z -19 to 13 at every
		// height from 0 to 255. So 21,0,13 is its far corner and is cleared, while 22,64,-3 is one
		// past x+16 and keeps its stone.
		World world = newWorld(5, 64, -3);
		set(world, 5, 63, -3, Blocks.field_150348_b);
		set(world, 21, 0, 13, Blocks.field_150348_b);
		set(world, 22, 64, -3, Blocks.field_150348_b);
		// Size taken before the command, so the slice below holds only the lines this tick
		// produced.
		int before = received.size();
		host.play("/oneblockstart");
		assertEquals(Blocks.field_150350_a, at(world, 5, 63, -3));
		assertEquals(Blocks.field_150350_a, at(world, 21, 0, 13));
		assertEquals(Blocks.field_150348_b, at(world, 22, 64, -3));
		assertEquals(Blocks.field_150346_d, at(world, 0, 100, 0));
		assertEquals(Blocks.field_150346_d, at(world, 0, 100, 2));
		assertEquals(Blocks.field_150462_ai, at(world, 0, 101, 1));
		assertEquals(Blocks.field_150345_g, at(world, 0, 101, 0));
		// The spawn and bush lines arrive as raw server command lines. The stub server records
		// them but runs nothing, since no command with those names is registered.
		assertEquals(Arrays.asList("/oneblockstart", "setworldspawn 0 102 0", "setblock 0 101 2 moreblocks:berry_bushberrys"),
				received.subList(before, received.size()));
		assertTrue(MapVariables.get(world).start);
		set(world, 5, 63, -3, Blocks.field_150348_b);
		// An empty line only ticks. The stone put back must survive, so the clearing does not
		// repeat once start is set.
		host.play("");
		assertEquals(Blocks.field_150348_b, at(world, 5, 63, -3));
		// Before this tick the last line was the setblock, so seeing setworldspawn last shows that
		// the spawn command is sent again on a later tick.
		assertEquals("setworldspawn 0 102 0", received.get(received.size() - 1));
	}

	@Test
	public void aMinedCentreIsReplacedByARoll() {
		// newWorld always builds a WorldServer, so the cast holds and the particle count can be
		// read.
		WorldServer world = (WorldServer) newWorld(0, 102, 0);
		host.play("/oneblockstart");
		host.play("mine");
		// Replacement may take several ticks, so the test ticks up to 200 times and stops as soon
		// as the centre is no longer air.
		for (int tick = 0; tick < 200 && at(world, 0, 100, 0) == Blocks.field_150350_a; tick++)
			host.play("");
		assertTrue(Arrays.asList(Blocks.field_150346_d, Blocks.field_150349_c, Blocks.field_150351_n, Blocks.field_150348_b,
				Blocks.field_150435_aG, Blocks.field_150354_m, Blocks.field_150366_p, Blocks.field_150352_o, Blocks.field_150482_ag,
				Blocks.field_150450_ax, Blocks.field_150364_r, Blocks.field_150363_s).contains(at(world, 0, 100, 0)));
		// The stub world adds up requested particle counts, so any positive value shows that the
		// roll spawned some.
		assertTrue(world.particles > 0);
	}

	@Test
	public void nothingHappensWithTheModeOffOnAClientInPhaseStartOrWithoutX() {
		World off = newWorld(0, 64, 0);
		int before = received.size();
		host.play("");
		assertEquals(Blocks.field_150350_a, at(off, 0, 100, 0));

		// A world built with isRemote true stands for a client. Even with the mode on, an END tick
		// here must leave the centre as air.
		World client = new World(host.server, true);
		MapVariables.get(client).spawn_block = true;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new EntityPlayer(client)));
		assertEquals(Blocks.field_150350_a, at(client, 0, 100, 0));

		World on = newWorld(0, 64, 0);
		MapVariables.get(on).spawn_block = true;
		// A START-phase tick with the mode on must not build; Host.play always posts END.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, host.player));
		Map<String, Object> withoutX = new HashMap<>();
		withoutX.put("y", 64);
		withoutX.put("z", 0);
		withoutX.put("world", on);
		String err = stderrOf(() -> ProcedureOneBlockBlocks.executeProcedure(withoutX));
		assertEquals("Failed to load dependency x for procedure OneBlockBlocks!", err.trim());
		assertEquals(Blocks.field_150350_a, at(on, 0, 100, 0));
		// No start flag on either world and no new received lines show that none of the three
		// cases reached the build.
		assertFalse(MapVariables.get(client).start || MapVariables.get(on).start);
		assertEquals(before, received.size());
	}
}
