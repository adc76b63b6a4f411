/*
 * Handles /night for players: with the utils.night permission it confirms and sets the player's
 * current world time to 20000 ticks, while console senders and players without the permission get
 * no reply.
 */
package commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDnight
implements CommandExecutor {
	public static String prefix = "§f[§4MineUtils§f] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("night") && (sender instanceof Player)) {
			Player p = (Player)sender;
			if (p.hasPermission("utils.night")) {
				p.sendMessage(prefix + "§7Du hast die Zeit §a§lerfolgreich §7auf Nacht geändert");
				p.getLocation().getWorld().setTime(20000L);
			}
		}
		return false;
	}
}
