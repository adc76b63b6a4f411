/*
 * Handles /reg as a self-only heal: a player with utils.reg and no arguments gets health set to
 * 20, while any argument points them to /regen for healing others.
 */
package commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDheileshort
implements CommandExecutor {
	public static String prefix = "§f[§4MineUtils§f] ";

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("reg") && (sender instanceof Player)) {
			Player p = (Player)sender;
			if (p.hasPermission("utils.reg")) {
				if (args.length == 0) {
					p.setHealth(20.0);
					p.sendMessage(prefix + "§aDu wurdest erfolgreich geheilt!");
				} else {
					p.sendMessage(prefix + "§cWenn du einen Spieler heilen willst, nutze /regen <Spieler>");
				}
			} else {
				// Players without the permission are told so, while non-player senders fall
				// through with no message.
				p.sendMessage(prefix + "§cDazu hast du keine Rechte");
			}
		}
		return false;
	}
}
