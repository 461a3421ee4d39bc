// Stand-in for Minecraft 1.12.2, which no registry here serves: only what the mod calls.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
	public abstract String func_71518_a(ICommandSender sender);
}
