// Stand-in for Forge and the game, which no registry here serves: it loads the mod as Forge
// would and lets one player type commands and play in one world.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Host {
	public final MinecraftServer server = new MinecraftServer();
	public EntityPlayer player = new EntityPlayer(new WorldServer(server, false));
	public final Object mod;
	private int printed;

	/** Loads the @Mod class on the side given, "client" or "server"; the event bus is global, so once a JVM. */
	public Host(String side) throws Exception {
		ASMDataTable asmData = new ASMDataTable();
		Class<?> modClass = Class.forName(asmData.getAll(Mod.class.getName()).iterator().next().getClassName());
		mod = modClass.newInstance();
		for (Field field : modClass.getFields()) {
			SidedProxy sided = field.getAnnotation(SidedProxy.class);
			if (sided != null)
				field.set(null, Class.forName(side.equals("server") ? sided.serverSide() : sided.clientSide()).newInstance());
		}
		// FMLServerStartingEvent is posted once, right after loading. In Forge it comes after
		// loading each time a server starts.
		Object[] events = {new FMLPreInitializationEvent(asmData), new FMLInitializationEvent(),
				new FMLPostInitializationEvent(), new FMLServerStartingEvent(server)};
		for (Object event : events)
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
	}

	/**
	 * Plays one line: "/..." is a command the player types, "mine" breaks the block at 0,100,0;
	 * then the player ticks once. Returns what the server received meanwhile and the block at 0,100,0.
	 */
	public String play(String line) {
		BlockPos centre = new BlockPos(0, 100, 0);
		if (line.startsWith("/"))
			server.func_71187_D().func_71556_a(player, line);
		else if (line.equals("mine"))
			player.field_70170_p.func_180501_a(centre, Blocks.field_150350_a.func_176223_P(), 3);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		StringBuilder out = new StringBuilder();
		List<String> received = ((ServerCommandManager) server.func_71187_D()).received;
		while (printed < received.size())
			out.append("server received: ").append(received.get(printed++)).append('\n');
		return out.append("block at 0,100,0: ").append(player.field_70170_p.func_180495_p(centre).func_177230_c()).toString();
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(args.length > 0 ? args[0] : "client");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			System.out.println(host.play(line.trim()));
	}
}
