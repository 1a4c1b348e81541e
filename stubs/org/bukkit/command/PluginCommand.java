// Stand-in for the Bukkit API.
package org.bukkit.command;

public class PluginCommand extends Command {
	
	private CommandExecutor executor;
	
	public PluginCommand(final String name) {
		super(name);
	}
	
	public void setExecutor(final CommandExecutor executor) {
		this.executor = executor;
	}
	
	/**
	 * Unlike Bukkit, runs the executor with no permission check and sends no usage message when it
	 * returns false.
	 */
	@Override
	public boolean execute(final CommandSender sender, final String label, final String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
