/*
 * Drives every plug-in command through the stub server, as a typed command would reach it: each
 * test starts from a freshly enabled Main with Alice (holding the permissions listed in enable)
 * and Bob (holding none) online. The tests then check player state, world time and the exact
 * replies each player received. The later tests share assertRejected, which snapshots the world
 * and every online player before and after one command and demands that nothing changed and that
 * only the sender got the expected reply.
 */
package commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import de.galsatec.mineutilsfree.Main;

/** Runs each command through the executor that Main binds, as the server does when a player types it. */
class CommandsTest {
	private static final String prefix = "§f[§4MineUtils§f] ";
	/**
	 * These command labels are listed in the same order as the executor classes in
	 * onEnableBindsAllTenCommands, and the console test types each of them.
	 */
	private static final String[] names = {"regen", "reg", "day", "night", "report", "food", "forcekill", "gm", "inv", "mineutils"};
	/**
	 * JUnit builds a new test instance per test by default, so each test gets its own Main and
	 * World.
	 */
	private final Main plugin = new Main();
	private final World world = new World();
	private Player alice;
	private Player bob;

	@BeforeEach
	void enable() {
		// The stub keeps online players in a static list, so without this clear, players from
		// earlier tests would stay online and could match typed names.
		Bukkit.getOnlinePlayers().clear();
		plugin.onEnable();
		// Alice does not hold utils.reportsee, so report notifications reach only a player who
		// joins with that permission.
		alice = join("Alice", "utils.regen", "utils.reg", "utils.night", "utils.reportsend", "utils.food", "utils.kill", "utils.gm", "utils.inv");
		bob = join("Bob");
	}

	private Player join(String name, String... permissions) {
		Player p = new Player(name, world, permissions);
		Bukkit.getOnlinePlayers().add(p);
		return p;
	}

	private void type(CommandSender sender, String label, String... args) {
		// getCommand gives null for a label that plugin.yml does not declare, so a mistyped label
		// fails here with a NullPointerException.
		plugin.getCommand(label).execute(sender, label, args);
	}

	@Test
	void onEnableBindsAllTenCommands() {
		Class<?>[] executors = {CMDheile.class, CMDheileshort.class, CMDday.class, CMDnight.class, Report.class,
				CMDfood.class, CMDkill.class, CMDgamemode.class, CMDinv.class, CMDmineutils.class};
		for (int i = 0; i < names.length; i++) {
			assertInstanceOf(executors[i], plugin.getCommand(names[i]).getExecutor(), names[i]);
		}
	}

	@Test
	void regenHealsSenderAndNamedPlayerByResolvedName() {
		// Starting at 5 makes a heal to 20 visible.
		alice.setHealth(5.0);
		type(alice, "regen");
		assertEquals(20.0, alice.getHealth());
		// "BOB" matches Bob ignoring case, and "bo" matches through the stub's prefix lookup; the
		// expected reply still names "Bob", so the command must report the resolved player's name
		// rather than the typed text.
		for (String typed : new String[] {"BOB", "bo"}) {
			bob.setHealth(5.0);
			type(alice, "regen", typed);
			assertEquals(20.0, bob.getHealth(), typed);
		}
		String healed = prefix + "§a Der Spieler §6Bob§a wurde erfolgreich geheilt!";
		assertEquals(Arrays.asList(prefix + "§aDu wurdest erfolgreich geheilt!", healed, healed), alice.getMessages());
		// Index 1 is the message Bob got from the second heal, the one typed as "bo".
		assertEquals(prefix + "§aDu wurdest vom Spieler Alice geheilt!", bob.getMessages().get(1));
	}

	@Test
	void regHealsSender() {
		alice.setHealth(5.0);
		type(alice, "reg");
		assertEquals(20.0, alice.getHealth());
		assertEquals(Arrays.asList(prefix + "§aDu wurdest erfolgreich geheilt!"), alice.getMessages());
	}

	@Test
	void daySetsTime1000AndNight20000() {
		type(alice, "night");
		assertEquals(20000L, world.getTime());
		type(alice, "day");
		assertEquals(1000L, world.getTime());
		// Index 0 holds the reply to night, so the reply to day comes at index 1.
		assertEquals(prefix + "§7Du hast die Zeit §a§lerfolgreich §7auf Tag geändert", alice.getMessages().get(1));
	}

	@Test
	void reportNotifiesOnlyReportSeeHolders() {
		Player carol = join("Carol", "utils.reportsee");
		// The expected notice shows the reported name as typed ("bo"), not resolved, and the
		// reason words are each followed by a space, giving "Er cheatet ".
		type(alice, "report", "bo", "Er", "cheatet");
		assertEquals(Arrays.asList("§c------------Benachrichtigung------------",
				"§7Der Spieler §eAlice§7 hat einen Report erstellt.", "§7Reporteter Spieler: §ebo", "§7Grund: §eEr cheatet ",
				"§c---------------" + Report.prefix + "§c----------------"), carol.getMessages());
		assertEquals(Collections.emptyList(), bob.getMessages());
		assertEquals(Arrays.asList(Report.prefix + "§7Du hast den Spieler §a§lerfolgreich §7reportet."), alice.getMessages());
	}

	@Test
	void foodFillsSenderAndNamedPlayer() {
		type(alice, "food");
		type(alice, "food", "bob");
		assertEquals(22, alice.getFoodLevel());
		assertEquals(22, bob.getFoodLevel());
		assertEquals(prefix + "§aDer Spieler §6Bob§a wurde erfolgreich gefüttert!", alice.getMessages().get(1));
		assertEquals(Arrays.asList(prefix + "§aDer Spieler Alice hat deine Hungerbalken gefüllt!"), bob.getMessages());
	}

	@Test
	void forcekillKillsSenderAndNamedPlayer() {
		type(alice, "forcekill");
		type(alice, "forcekill", "bob");
		assertEquals(0.0, alice.getHealth());
		assertEquals(0.0, bob.getHealth());
		assertEquals(prefix + "§aDer Spieler §6Bob§a wurde erfolgreich getötet!", alice.getMessages().get(1));
		assertEquals(Arrays.asList(prefix + "§aDu wurdest vom Spieler Alice getötet!"), bob.getMessages());
	}

	@Test
	void gmSetsEachGameMode() {
		GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
		// Alice starts in SURVIVAL, so the order 1, 2, 3, 0 makes every step a real change, and
		// ending on 0 checks that survival mode is set explicitly.
		for (int mode : new int[] {1, 2, 3, 0}) {
			type(alice, "gm", String.valueOf(mode));
			assertEquals(modes[mode], alice.getGameMode());
		}
		// Index 0 is the reply to /gm 1, the first command typed.
		assertEquals(prefix + "§aDu bist nun im §6Kreativmodus§a!", alice.getMessages().get(0));
	}

	@Test
	void invOpensNamedPlayersInventory() {
		type(alice, "inv", "Bob");
		// Identity is checked, so the opened inventory must be Bob's own object, not a copy.
		assertSame(bob.getInventory(), alice.getOpenInventory());
		assertEquals(Arrays.asList(prefix + "§aDu hast das Inventar von §6Bob§a geöffnet!"), alice.getMessages());
	}

	@Test
	void mineutilsShowsInfoWithoutPermission() {
		type(bob, "mineutils");
		assertEquals(Arrays.asList(prefix + "§7MineUtils v1.1.8 von ExampleDev",
				prefix + "§7Support: §dhttps://support.example/MineUtils/issues"), bob.getMessages());
	}

	/**
	 * This builds one string from the world time and, for each online player, their name, health,
	 * food level, game mode and open inventory; any change made by a command makes two snapshots
	 * differ.
	 */
	private String state() {
		StringBuilder state = new StringBuilder("time " + world.getTime());
		for (Player p : Bukkit.getOnlinePlayers()) {
			state.append(", ").append(p.getName()).append(' ').append(p.getHealth()).append(' ').append(p.getFoodLevel())
					.append(' ').append(p.getGameMode()).append(' ').append(p.getOpenInventory());
		}
		return state.toString();
	}

	/** Types the command and asserts that the sender got just the reply (none where null), nobody else anything, and nothing changed. */
	private void assertRejected(CommandSender sender, String reply, String label, String... args) {
		// Health is set to 5 so that either a heal (to 20) or a kill (to 0) would alter the
		// snapshot, and messages are cleared so that only this command's replies are counted.
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.setHealth(5.0);
			p.getMessages().clear();
		}
		String before = state();
		type(sender, label, args);
		// The typed command line becomes the failure message, showing which of several calls in a
		// test went wrong.
		String typed = label + " " + String.join(" ", args);
		assertEquals(before, state(), typed);
		for (Player p : Bukkit.getOnlinePlayers()) {
			// The sender must have received exactly the reply, or nothing when reply is null, and
			// every other player nothing; a console sender is never in the list, so there every
			// player must stay silent.
			assertEquals(p == sender && reply != null ? Arrays.asList(reply) : Collections.emptyList(), p.getMessages(), typed);
		}
	}

	@Test
	void withoutPermissionNothingChanges() {
		Player carol = join("Carol");
		String denied = prefix + "§cDazu hast du keine Rechte";
		assertRejected(carol, denied, "regen", "Bob");
		assertRejected(carol, denied, "reg");
		assertRejected(carol, denied, "food", "Bob");
		assertRejected(carol, denied, "forcekill", "Bob");
		assertRejected(carol, denied, "gm", "1");
		assertRejected(carol, denied, "inv", "Bob");
		// Unlike the other commands, report's no-rights reply carries no prefix.
		assertRejected(carol, "§cDazu hast du keine Rechte", "report", "Bob", "spam");
		// From a player without rights, day and night give no reply at all.
		assertRejected(carol, null, "day");
		assertRejected(carol, null, "night");
	}

	@Test
	void nameNotOnlineChangesNothing() {
		String absent = prefix + "§cDer Spieler §6Zed§c ist nicht auf dem Server";
		assertRejected(alice, absent, "regen", "Zed");
		assertRejected(alice, absent, "food", "Zed");
		assertRejected(alice, absent, "forcekill", "Zed");
		assertRejected(alice, prefix + "§cDer Spieler §6Zed ist nicht online!", "inv", "Zed");
		// Report replies use Report.prefix rather than the shared prefix.
		assertRejected(alice, Report.prefix + "§7Dieser Spieler ist momentan §c§lnicht §7online.", "report", "Zed", "spam");
	}

	@Test
	void wrongArgumentCountShowsUsage() {
		assertRejected(alice, prefix + "§cBitte benutze nur §g/regen §c oder §g/reg", "regen", "Bob", "x");
		assertRejected(alice, prefix + "§cWenn du einen Spieler heilen willst, nutze /regen <Spieler>", "reg", "Bob");
		assertRejected(alice, prefix + "§cBitte benutze nur §g/food §c oder §g/food <Spieler>", "food", "Bob", "x");
		assertRejected(alice, prefix + "§cBitte benutze nur §g/forcekill §c oder §g/forcekill <Spieler>", "forcekill", "Bob", "x");
		assertRejected(alice, prefix + "§cBitte benutze /gm <0|1|2|3>", "gm");
		// "4" fails the single-digit 0 to 3 check, so it gets the usage reply like a missing
		// argument does.
		assertRejected(alice, prefix + "§cBitte benutze /gm <0|1|2|3>", "gm", "4");
		assertRejected(alice, prefix + "§cBitte benutze /inv <Spieler>", "inv");
		assertRejected(alice, Report.prefix + "§7Bitte nutze: §c/report <Spieler> <Grund>", "report", "Bob");
	}

	@Test
	void consoleGetsNoReplyAndChangesNothing() {
		// The anonymous sender is not a Player, so each command's player-only branch is skipped.
		CommandSender console = new CommandSender() {
		};
		for (String label : names) {
			// Every label gets the arguments "Bob" and "1", which would be valid for several
			// commands if typed by a player.
			assertRejected(console, null, label, "Bob", "1");
		}
	}
}
