// Stand-in for Minecraft 1.12.2, which no registry here serves: only what the mod calls.
// Vanilla commands such as setblock are not rebuilt: a line whose command is not registered returns 0.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class ServerCommandManager implements ICommandManager {
	/** Every line this server received, in order, so that a run can read them. */
	public final List<String> received = new ArrayList<>();
	public final Map<String, ICommand> commands = new HashMap<>();
	private final MinecraftServer server;

	public ServerCommandManager(MinecraftServer server) {
		this.server = server;
	}

	public int func_71556_a(ICommandSender sender, String rawCommand) {
		received.add(rawCommand);
		String[] words = (rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand).split(" ");
		ICommand command = commands.get(words[0]);
		if (command == null)
			return 0;
		command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
		return 1;
	}

	public ICommand func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
		return command;
	}
}
