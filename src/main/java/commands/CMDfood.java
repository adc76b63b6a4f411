/*
 * Handles /food: a permitted player fills their own hunger bar, or that of another online player
 * named in one argument, in which case the target, the sender and the console log are each told.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDfood implements CommandExecutor
{
  public static String prefix = "§f[§4MineUtils§f] ";
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if ((command.getName().equalsIgnoreCase("food")) && 
      ((sender instanceof Player)))
    {
      Player p = (Player)sender;
      if (p.hasPermission("utils.food")) {
        // No arguments feeds the sender, exactly one names a target, and two or more only print
        // the usage line.
        if (args.length == 0) {
          p.setFoodLevel(22);
          p.sendMessage(prefix + "§aDu bist nun satt");
        } else if (args.length == 1) {
          // Returns null for a name with no online player, and that case is reported back with the
          // name as typed.
          Player target = Bukkit.getPlayer(args[0]);
          if (target != null) {
            target.setFoodLevel(22);
            target.sendMessage(prefix + "§aDer Spieler " + p.getName() + " hat deine Hungerbalken gefüllt!");
            p.sendMessage(prefix + "§aDer Spieler §6" + target.getName() + "§a wurde erfolgreich gefüttert!");
            System.out.println(prefix + "Der Spieler " + p.getName() + " hat " + target.getName() + " erfolgreich gefüttert");
          } else {
            p.sendMessage(prefix + "§cDer Spieler §6" + args[0] + "§c ist nicht auf dem Server");
          }
        } else {
          p.sendMessage(prefix + "§cBitte benutze nur §g/food §c oder §g/food <Spieler>");
        }
      } else
        p.sendMessage(prefix + "§cDazu hast du keine Rechte");
    }
    // Every path returns false, including a successful feed.
    return false;
  }
}
