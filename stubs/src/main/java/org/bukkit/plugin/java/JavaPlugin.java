// A stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public PluginCommand getCommand(String name) {
		// Unlike Bukkit, unknown names never give null.
		return commands.computeIfAbsent(name, n -> new PluginCommand());
	}
}
