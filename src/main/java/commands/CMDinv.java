/*
 * Handles /inv <player>: a permitted player opens the named online player's inventory in their own
 * view and is told whose it is.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDinv
implements CommandExecutor {
	public static String prefix = "§f[§4MineUtils§f] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("inv") && (sender instanceof Player)) {
			Player p = (Player)sender;
			if (p.hasPermission("utils.inv")) {
				if (args.length == 1) {
					// The lookup runs twice, once to test for null and once to use the result, and
					// only exactly one argument reaches it.
					if (Bukkit.getPlayer(args[0]) != null) {
						Player t = Bukkit.getPlayer(args[0]);
						p.openInventory(t.getInventory());
						// The message uses t.getName() rather than args[0], so it shows the
						// matched player's name.
						p.sendMessage(prefix + "§aDu hast das Inventar von §6" + t.getName() + "§a geöffnet!");
					} else {
						p.sendMessage(prefix + "§cDer Spieler §6" + args[0] + " ist nicht online!");
					}
				} else {
					p.sendMessage(prefix + "§cBitte benutze /inv <Spieler>");
				}
			} else {
				p.sendMessage(prefix + "§cDazu hast du keine Rechte");
			}
		}
		return false;
	}
}
