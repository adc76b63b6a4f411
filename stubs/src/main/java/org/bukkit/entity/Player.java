// Stand-in for the Bukkit server API: a player keeps what it is told and each change of its
// state, and prints each on standard output as a server console would show it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final String name;
	private final Location location;
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private final Inventory inventory = new Inventory(this);
	private double health = 20.0;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory openInventory;

	public Player(String name, World world, String... permissions) {
		this.name = name;
		this.location = new Location(world);
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	/**
	 * This stub only checks the given list, while Bukkit also takes operator status and permission
	 * defaults into account.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	/**
	 * This stub stores any value, while Bukkit throws IllegalArgumentException for health below 0
	 * or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
		System.out.println(name + ": health " + health);
	}

	public double getHealth() {
		return health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		System.out.println(name + ": food level " + foodLevel);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		System.out.println(name + ": game mode " + gameMode);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public Location getLocation() {
		return location;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println(name + ": opened the inventory of " + inventory.getHolder().getName());
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}
}
