// Stand-in for the Bukkit server: loads the plug-in jar named as its argument as a server does,
// then runs the lines typed on standard input:
//   join NAME [PERMISSION ...]    a player comes online holding those permissions
//   NAME /COMMAND [ARG ...]       that online player types the command
//   console /COMMAND [ARG ...]    the server console types it
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				ConsoleServer.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();

		World world = new World();
		CommandSender console = new CommandSender() {
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String[] words = line.trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			if (words[0].equals("join")) {
				Bukkit.getOnlinePlayers().add(new Player(words[1], world, rest));
				continue;
			}
			CommandSender sender = words[0].equals("console") ? console : null;
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (p.getName().equals(words[0])) {
					sender = p;
				}
			}
			String label = words[1].substring(1);
			PluginCommand command = plugin.getCommand(label);
			if (sender == null) {
				System.out.println("No player " + words[0] + " is online");
			} else if (command == null) {
				System.out.println("Unknown command");
			} else {
				command.execute(sender, label, rest);
			}
		}
	}
}
