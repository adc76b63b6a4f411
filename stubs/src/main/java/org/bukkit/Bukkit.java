// Stand-in for the Bukkit server API: the players online on the one server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static final Collection<Player> online = new ArrayList<>();

	/** The online player of that name ignoring case, else one whose name starts with it, else null. */
	public static Player getPlayer(String name) {
		Player found = null;
		for (Player p : online) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
			if (found == null && p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				found = p;
			}
		}
		return found;
	}

	/** The players online now; the server adds a player that joins. */
	public static Collection<Player> getOnlinePlayers() {
		return online;
	}
}
