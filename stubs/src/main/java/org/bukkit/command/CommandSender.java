// Stand-in for the Bukkit server API: what a player and the server console both are.
package org.bukkit.command;

public interface CommandSender {
}
