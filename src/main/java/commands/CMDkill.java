/*
 * Handles /forcekill: a player with utils.kill sets their own health to 0, or with one name
 * argument that of an online target, who is told who killed them.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDkill
implements CommandExecutor {
	public static String prefix = "§f[§4MineUtils§f] ";

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("forcekill") && (sender instanceof Player)) {
			Player p = (Player)sender;
			if (p.hasPermission("utils.kill")) {
				// Zero arguments targets the sender, one names another player, and two or more
				// print usage.
				if (args.length == 0) {
					p.setHealth(0.0);
					p.sendMessage(prefix + "§aDu hast dich getötet!");
				} else if (args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					// A null lookup leaves every player untouched and reports the name as typed.
					if (target != null) {
						target.setHealth(0.0);
						target.sendMessage(prefix + "§aDu wurdest vom Spieler " + p.getName() + " getötet!");
						p.sendMessage(prefix + "§aDer Spieler §6" + target.getName() + "§a wurde erfolgreich getötet!");
					} else {
						p.sendMessage(prefix + "§cDer Spieler §6" + args[0] + "§c ist nicht auf dem Server");
					}
				} else {
					p.sendMessage(prefix + "§cBitte benutze nur §g/forcekill §c oder §g/forcekill <Spieler>");
				}
			} else {
				p.sendMessage(prefix + "§cDazu hast du keine Rechte");
			}
		}
		return false;
	}
}
