/*
 * Handles /mineutils by sending a player two prefixed lines, one with the plugin version and
 * author and one with a support address; other senders get nothing, and the result is always
 * false.
 */
package commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDmineutils
implements CommandExecutor {
	public static String prefix = "§f[§4MineUtils§f] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("mineutils") && (sender instanceof Player)) {
			Player p = (Player)sender;
			p.sendMessage(prefix + "§7MineUtils v1.1.8 von ExampleDev");
			p.sendMessage(prefix + "§7Support: §dhttps://support.example/MineUtils/issues");
		}
		return false;
	}
}
