/*
 * Runs the plug-in end to end and checks only its printed output and the files it leaves behind.
 * run pipes console lines into StandInServer.main and captures standard output, while file and
 * read look inside the plug-in's data folder. TemporaryFolder gives each test an empty root.
 * Running twice on one root, as the gift test does, keeps the files but rebuilds every player.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.bukkit.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Each test starts the stand-in server with the plug-in from plugin.yml on a temporary folder.
public class PluginTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Joins the lines with newlines so the server reads one command per line. With no "stop" line,
	 * the loop ends at end of input and still reaches onDisable.
	 */
	String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		// Autoflush and UTF-8 on both ends keep the § colour codes intact when the bytes are
		// decoded at the end.
		System.setOut(new PrintStream(b, true, "UTF-8"));
		try {
			StandInServer.main(new String[] {tmp.getRoot().getPath()});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return b.toString("UTF-8");
	}

	/**
	 * The folder name is fixed here, so it must match the name in plugin.yml that StandInServer
	 * uses to build the data folder.
	 */
	File file(String name) {
		return new File(tmp.getRoot(), "plugins/FunctionPlus/" + name);
	}

	String read(String name) throws Exception {
		return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void enableWritesConfigAndJoinGetsMotd() throws Exception {
		String o = run("join Alice");
		assertTrue(o.contains("Function+ v1.0 enable!"));
		assertTrue(o.contains("[to Alice] §6The Plugin is createt by ExampleDev!!\n[to Alice] §6lol\n"));
		String cfg = read("config.yml");
		assertTrue(cfg.contains("heal: 20"));
		assertTrue(cfg.contains("- §6The Plugin is createt by ExampleDev!!\n- §6lol"));
	}

	@Test
	public void hitShowsHealthBarsBetweenPlayersOnly() throws Exception {
		// Health drops only after listeners run, so the first hit shows Bob at 20 (20 marks) and
		// the second at 15.5 (16 marks). Hits involving the mob name Zombie print no bar.
		String o = run("join Alice", "join Bob", "hit Alice Bob 4.5", "hit Alice Bob 1", "hit Alice Zombie 1", "hit Zombie Bob 1");
		String bar = "[to Alice] §6Bob§7's Lebensanzeige: §4";
		assertTrue(o.contains(bar + "||||||||||||||||||||\n" + bar + "||||||||||||||||\n"));
		// Splitting on the word and subtracting one counts its occurrences, here exactly two bars.
		assertEquals(2, o.split("Lebensanzeige").length - 1);
	}

	@Test
	public void healOwn() throws Exception {
		// Bob's hit leaves Alice at 15, and her /heal under t.heal restores 20. Bob lacks the
		// permission and is refused.
		String o = run("join Alice t.heal", "join Bob", "hit Bob Alice 5", "Alice /heal", "show Alice", "Bob /heal");
		assertTrue(o.contains("[to Alice] " + ChatColor.BLUE + "You was Healing"));
		assertTrue(o.contains("Alice: health 20.0, food 20,"));
		assertTrue(o.contains("[to Bob] " + ChatColor.RED + "You dont have the permission"));
	}

	@Test
	public void healOtherAndConsole() throws Exception {
		// Alice holds only t.heal.other, and Bob and Carl drop to 15. Alice heals Bob, Dave is not
		// online, Bob's attempt on Carl is refused, and the console's bare /heal is rejected.
		String o = run("join Alice t.heal.other", "join Bob", "join Carl", "hit Alice Bob 5", "hit Alice Carl 5",
				"Alice /heal Bob", "Alice /heal Dave", "Bob /heal Carl", "show Bob", "show Carl", "/heal");
		assertTrue(o.contains("[to Bob] " + ChatColor.BLUE + "you was Healing by " + ChatColor.GOLD + "Alice"));
		assertTrue(o.contains("Bob: health 20.0"));
		assertTrue(o.contains("[to Alice] " + ChatColor.RED + "The Player Dave ist not Online"));
		assertTrue(o.contains("[to Bob] " + ChatColor.RED + "You dont have the permission"));
		assertTrue(o.contains("Carl: health 15.0"));
		assertTrue(o.contains("this Command is only for Players."));
	}

	@Test
	public void healLevelComesFromConfig() throws Exception {
		// Writing config.yml before the server starts puts heal: 10 into the loaded values, which
		// win over the jar default of 20. file("") is the data folder itself.
		file("").mkdirs();
		Files.write(file("config.yml").toPath(), "heal: 10\n".getBytes());
		// Food also reads 10, so the heal level sets food as well as health.
		assertTrue(run("join Alice t.heal", "Alice /heal", "show Alice").contains("Alice: health 10.0, food 10,"));
	}

	@Test
	public void flyspeedOwn() throws Exception {
		String o = run("join Alice fc.flyspeed", "join Bob", "Alice /flyspeed", "Bob /flyspeed", "show Alice", "show Bob");
		assertTrue(o.contains("[to Alice] " + ChatColor.BLUE + "you have set your Flyspeed"));
		assertTrue(o.contains("Alice: health 20.0, food 20, fly speed 1.0,"));
		assertTrue(o.contains("[to Bob] you dont have Permission"));
		assertTrue(o.contains("Bob: health 20.0, food 20, fly speed 0.1,"));
	}

	@Test
	public void flyspeedOtherAndConsole() throws Exception {
		// The console's bare /flyspeed is rejected, but "/flyspeed Carl" from the console
		// succeeds. Carl lacks fc.flyspeed.other and cannot change Alice's speed, and Dave is not
		// online.
		String o = run("join Alice fc.flyspeed.other", "join Bob", "join Carl", "/flyspeed", "Alice /flyspeed Bob",
				"Carl /flyspeed Alice", "Alice /flyspeed Dave", "/flyspeed Carl", "show Bob", "show Carl");
		assertTrue(o.contains(ChatColor.RED + "Only Players can set Flyspeed"));
		assertTrue(o.contains("[to Alice] " + ChatColor.BLUE + "You set the Flyspeed from" + ChatColor.GOLD + "Bob"));
		assertTrue(o.contains("[to Bob] " + ChatColor.BLUE + "Your Flyspeed was set by " + ChatColor.GOLD + "Alice"));
		assertTrue(o.contains("[to Carl] you dont have Permission"));
		assertTrue(o.contains("[to Alice] The Player is not Online"));
		assertTrue(o.contains("Bob: health 20.0, food 20, fly speed 1.0,"));
		assertTrue(o.contains("Carl: health 20.0, food 20, fly speed 1.0,"));
	}

	@Test
	public void geschenkOncePerPlayerAcrossRestarts() throws Exception {
		String o = run("join Alice", "Alice /geschenk", "Alice /geschenk", "show Alice", "/geschenk");
		assertTrue(o.contains("[to Alice] " + ChatColor.BLUE + "You got your gift\n[to Alice] " + ChatColor.RED + "You already got your gift"));
		assertTrue(o.contains("inventory [DIAMOND]"));
		assertTrue(o.contains("this Command is only for Players."));
		assertTrue(read("geschenk.yml").contains("- Alice"));
		// Same root, new server: geschenk.yml still lists Alice, so she is refused and her fresh
		// inventory stays empty, while Bob gets his diamond.
		o = run("join Alice", "join Bob", "Alice /geschenk", "Bob /geschenk", "show Alice", "show Bob");
		assertTrue(o.contains("[to Alice] " + ChatColor.RED + "You already got your gift"));
		assertTrue(o.contains("Alice: health 20.0, food 20, fly speed 0.1, inventory []"));
		assertTrue(o.contains("[to Bob] " + ChatColor.BLUE + "You got your gift"));
		assertTrue(o.contains("Bob: health 20.0, food 20, fly speed 0.1, inventory [DIAMOND]"));
	}
}
