/*
 * Entry point that Forge loads. Each lifecycle event goes first to the mod's own elements and then
 * to the side proxy. Pre-init must build and sort the element list before anything iterates over
 * it. At server start, each element, such as the command, registers itself before the proxy runs.
 */
package assets.oneblock.java;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod(modid = OneblockMod.MODID, version = OneblockMod.VERSION)
public class OneblockMod {
	public static final String MODID = "oneblock";
	public static final String VERSION = "1.0";
	/**
	 * Forge fills this with the client or server class named here before the event handlers run.
	 * As an unassigned static field it is null until then.
	 */
	@SidedProxy(clientSide = "assets.oneblock.java.ClientProxyOneblockMod", serverSide = "assets.oneblock.java.ServerProxyOneblockMod")
	public static IProxyOneblockMod proxy;
	public ElementsOneblockMod elements = new ElementsOneblockMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		elements.preInit(event);
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
		proxy.serverLoad(event);
	}
}
