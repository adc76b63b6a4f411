/*
 * Handles the gm command for players only: a sender holding utils.gm who passes exactly one
 * argument from 0 to 3 is switched to the matching game mode and told its German name. Any other
 * argument gets the usage reply, a sender without the permission gets the no-rights reply, and a
 * non-player sender gets no reply at all.
 */
package commands;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDgamemode
implements CommandExecutor {
	public static String prefix = "§f[§4MineUtils§f] ";
	// Indexed by the number typed: /gm 0 to /gm 3.
	private static final GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
	/**
	 * This array runs parallel to modes, so names[i] is the label shown for modes[i]; the two
	 * arrays must keep the same order and length.
	 */
	private static final String[] names = {"Überlebensmodus", "Kreativmodus", "Abenteuermodus", "Zuschauermodus"};

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("gm") && (sender instanceof Player)) {
			Player p = (Player)sender;
			if (p.hasPermission("utils.gm")) {
				// The pattern admits exactly one character from 0 to 3, so parseInt cannot throw
				// and the index always fits both arrays; "4", "01", "-1" or a second argument all
				// get the usage reply instead.
				if (args.length == 1 && args[0].matches("[0-3]")) {
					int mode = Integer.parseInt(args[0]);
					p.setGameMode(modes[mode]);
					p.sendMessage(prefix + "§aDu bist nun im §6" + names[mode] + "§a!");
				} else {
					p.sendMessage(prefix + "§cBitte benutze /gm <0|1|2|3>");
				}
			} else {
				p.sendMessage(prefix + "§cDazu hast du keine Rechte");
			}
		}
		return false;
	}
}
