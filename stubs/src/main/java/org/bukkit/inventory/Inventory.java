// Stand-in for the Bukkit server API: a player's inventory, which knows whose it is.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class Inventory {
	private final Player holder;

	public Inventory(Player holder) {
		this.holder = holder;
	}

	public Player getHolder() {
		return holder;
	}
}
