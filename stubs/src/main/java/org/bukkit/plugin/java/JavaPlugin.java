// Stand-in for the Bukkit server API: a plug-in's main class, whose commands plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Map<String, PluginCommand> commands;

	public void onEnable() {
	}

	/** The command of that name under commands: in plugin.yml, the same each time; null when undeclared. */
	public PluginCommand getCommand(String name) {
		if (commands == null) {
			commands = new HashMap<>();
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
				Map<String, Map<String, Object>> yml = new Yaml().load(in);
				for (String declared : yml.get("commands").keySet()) {
					commands.put(declared, new PluginCommand(declared));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return commands.get(name);
	}
}
