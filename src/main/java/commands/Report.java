/*
 * Handles /report <player> <reason>: a player with utils.reportsend sends a framed notice naming
 * the reporter, the reported player and the reason to every online player holding utils.reportsee,
 * then gets a confirmation.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor {
	public static String prefix = "§f[§4MineUtils§f]";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// only players can file reports
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("report")) {
			if (p.hasPermission("utils.reportsend")) {
				if (args.length >= 2) {
					if (Bukkit.getPlayer(args[0]) != null) {
						String reason = "";
						// Joins the args from index 1 with a space after each word, so args {x,
						// spam, bot} gives the reason "spam bot " with a trailing space.
						for (int i = 1; i < args.length; i++) {
							reason = reason + args[i] + " ";
						}
						// The reporter also receives the notice if they hold utils.reportsee.
						for (Player players : Bukkit.getOnlinePlayers()) {
							if (players.hasPermission("utils.reportsee")) {
								players.sendMessage("§c------------Benachrichtigung------------");
								players.sendMessage("§7Der Spieler §e" + p.getName() + "§7 hat einen Report erstellt.");
								players.sendMessage("§7Reporteter Spieler: §e" + args[0]);
								players.sendMessage("§7Grund: §e" + reason);
								players.sendMessage("§c---------------" + prefix + "§c----------------");
							}
						}
						p.sendMessage(
								prefix + "§7Du hast den Spieler §a§lerfolgreich §7reportet.");
						return true;
					}
					p.sendMessage(prefix
							+ "§7Dieser Spieler ist momentan §c§lnicht §7online.");
				} else {
					p.sendMessage(prefix + "§7Bitte nutze: §c/report <Spieler> <Grund>");
				}
			} else {
				p.sendMessage("§cDazu hast du keine Rechte");
			}
			// Every /report path returns true, and false is returned only for non-players or
			// another command name.
			return true;
		}
		return false;
	}
}
