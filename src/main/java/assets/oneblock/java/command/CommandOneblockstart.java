/*
 * Adds the /oneblockstart server command. When the server starts, this element registers a
 * handler. Each run of that handler passes the sender's world to ProcedureOneblockstart under the
 * key world, and any words after the command name are ignored.
 */
package assets.oneblock.java.command;

import assets.oneblock.java.ElementsOneblockMod;
import assets.oneblock.java.procedure.ProcedureOneblockstart;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@ElementsOneblockMod.ModElement.Tag
public class CommandOneblockstart extends ElementsOneblockMod.ModElement {
	public CommandOneblockstart(ElementsOneblockMod instance) {
		// Sort id 3 places this element after any element with a lower id and before
		// ProcedureDeleteWorld, which uses 4.
		super(instance, 3);
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandHandler());
	}

	public static class CommandHandler extends CommandBase {
		@Override
		public String func_71517_b() {
			return "oneblockstart";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/oneblockstart";
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] cmd) {
			World world = sender.func_130014_f_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				ProcedureOneblockstart.executeProcedure($_dependencies);
			}
		}
	}
}
