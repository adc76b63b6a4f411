// Stand-in for the Bukkit server API: a world keeps its time of day.
package org.bukkit;

public class World {
	private long time;

	public void setTime(long time) {
		this.time = time;
		System.out.println("world: time " + time);
	}

	public long getTime() {
		return time;
	}
}
