// Stand-in for the Bukkit API.
package org.bukkit.command;

public final class PluginCommand extends Command
{
	private CommandExecutor executor;

	public PluginCommand(String name, CommandExecutor owner)
	{
		super(name);
		this.executor = owner;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		// Unlike Bukkit, this skips the permission check and sends no usage message when the
		// executor returns false.
		return executor.onCommand(sender, this, label, args);
	}
}
