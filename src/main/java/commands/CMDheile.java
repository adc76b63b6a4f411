/*
 * Handles /regen: a player with utils.regen sets their own health to 20, or with one name argument
 * that of an online target, who is told who healed them.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDheile
implements CommandExecutor {
	public static String prefix = "§f[§4MineUtils§f] ";

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("regen") && (sender instanceof Player)) {
			Player p = (Player)sender;
			if (p.hasPermission("utils.regen")) {
				// Argument count picks the mode: zero heals the sender, one heals the named
				// player, and more prints usage.
				if (args.length == 0) {
					p.setHealth(20.0);
					p.sendMessage(prefix + "§aDu wurdest erfolgreich geheilt!");
				} else if (args.length == 1) {
					Player target = Bukkit.getPlayer(args[0]);
					// A null result means no online player matched args[0], so no health is
					// changed.
					if (target != null) {
						target.setHealth(20.0);
						target.sendMessage(prefix + "§aDu wurdest vom Spieler " + p.getName() + " geheilt!");
						p.sendMessage(prefix + "§a Der Spieler §6" + target.getName() + "§a wurde erfolgreich geheilt!");
					} else {
						p.sendMessage(prefix + "§cDer Spieler §6" + args[0] + "§c ist nicht auf dem Server");
					}
				} else {
					p.sendMessage(prefix + "§cBitte benutze nur §g/regen §c oder §g/reg");
				}
			} else {
				p.sendMessage(prefix + "§cDazu hast du keine Rechte");
			}
		}
		return false;
	}
}
