/*
 * Plugin entry point that, when enabled, binds ten command names to their executor objects, then
 * prints a startup line.
 */
package de.galsatec.mineutilsfree;

import commands.CMDday;
import commands.CMDfood;
import commands.CMDgamemode;
import commands.CMDheile;
import commands.CMDheileshort;
import commands.CMDinv;
import commands.CMDkill;
import commands.CMDmineutils;
import commands.CMDnight;
import commands.Report;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Each name must be declared in the plugin descriptor; otherwise getCommand returns null and
	 * the chained setExecutor call throws.
	 */
	public void onEnable(){
	this.getCommand("regen").setExecutor(new CMDheile());
	
	this.getCommand("day").setExecutor(new CMDday());
	
	this.getCommand("night").setExecutor(new CMDnight());
	
	this.getCommand("report").setExecutor(new Report());
	
	this.getCommand("food").setExecutor(new CMDfood());
	
	this.getCommand("forcekill").setExecutor(new CMDkill());
	
	this.getCommand("reg").setExecutor(new CMDheileshort());
	
	this.getCommand("gm").setExecutor(new CMDgamemode());
	
	this.getCommand("inv").setExecutor(new CMDinv());
	
	this.getCommand("mineutils").setExecutor(new CMDmineutils());
	
	// Reached only after all ten registrations succeed.
	System.out.println("MineUtilsFree wurde erfolgreich gestartet!");
	}

}
