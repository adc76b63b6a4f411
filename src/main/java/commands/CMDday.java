/*
 * Handles /day for players: with the utils.night permission it confirms and sets the player's
 * current world time to 1000 ticks, while console senders and players without the permission get
 * no reply.
 */
package commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDday
implements CommandExecutor {
	public static String prefix = "§f[§4MineUtils§f] ";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("day") && (sender instanceof Player)) {
			Player p = (Player)sender;
			if (p.hasPermission("utils.night")) {
				p.sendMessage(prefix + "§7Du hast die Zeit §a§lerfolgreich §7auf Tag geändert");
				p.getLocation().getWorld().setTime(1000L);
			}
		}
		return false;
	}
}
