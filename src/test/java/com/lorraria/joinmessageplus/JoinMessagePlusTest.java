/*
 * Drives the plug-in through the stub server: each test pipes scripted lines into standard input,
 * captures everything printed and checks the text. The saved config.yml is deleted before each
 * test, so a run starts from the jar's default message unless an earlier run in the same test
 * saved one, which the set tests rely on.
 */
package com.lorraria.joinmessageplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class JoinMessagePlusTest{
	/**
	 * Joins Steve with all four permissions, then leaves "Steve " so appended text becomes his
	 * command, e.g. STEVE + "joinmsgplus help\n" runs "Steve joinmsgplus help".
	 */
	static final String STEVE = "join Steve joinmsgplus.use joinmsgplus.check joinmsgplus.set joinmsgplus.help\nSteve ";

	@Before
	public void forgetSavedMessage(){
		new File("target/JoinMessagePlus/config.yml").delete();
	}

	static String run(String lines) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		// main returns at end of input or at stop; standard output is restored even if it throws,
		// but standard input stays replaced.
		try{ Server.main(new String[]{"target/classes"}); }finally{ System.setOut(out); }
		return bytes.toString("UTF-8");
	}

	@Test
	public void enableAndDisablePrintTheirMessages() throws Exception{
		String out = run("stop\n");
		assertTrue(out.startsWith("§e[§bJoinMessage§cPlus§e] §6>>Enabled successfully! §3Current Version: §a1.0\n"));
		assertTrue(out.endsWith(">>Disabled successfully! Thanks for using this plugin!\n"));
	}

	@Test
	public void joiningPlayerIsSentTheDefaultMessage() throws Exception{
		assertTrue(run("join Alex\n").contains("Alex: Welcome to the server!\n"));
	}

	@Test
	public void noWordsShowTheMessage() throws Exception{
		assertTrue(run(STEVE + "joinmessageplus\n").contains("§6The join message is currently: Welcome to the server!§r§6!\n"));
	}

	@Test
	public void setTurnsSymbolCodesWarnsOfRAndSaves() throws Exception{
		assertTrue(run(STEVE + "joinmsgplus set [r] [c] [ss]a [yen] [pound] [cent] &b\n").contains("§cWARNING: You are using an unstable character: [r]!\n"));
		assertTrue(run("join Alex\n").contains("Alex: ® © §a ¥ £ ¢ §b \n"));
	}

	@Test
	public void setnormTurnsAmpersandAloneAndSaves() throws Exception{
		run(STEVE + "joinmsgplus setnorm &aHi [c]\n");
		assertTrue(run("join Alex\n").contains("Alex: §aHi [c] \n"));
	}

	@Test
	public void helpListsTheSevenSymbols() throws Exception{
		// Eight pieces means the help-line prefix appears seven times.
		assertEquals(8, run(STEVE + "joinmsgplus help\n").split("Steve:  §8- §7").length);
	}

	@Test
	public void refusesConsoleMissingPermissionsAndUnknownWords() throws Exception{
		// Alex has no permissions and Bob only joinmsgplus.use, so the console, Alex, Bob's set
		// and Bob's unknown word each meet a different refusal; Carl still gets the default
		// because the set was refused.
		String out = run("join Alex\njoin Bob joinmsgplus.use\nconsole joinmsgplus\nAlex joinmsgplus\nBob joinmsgplus set Hi\nBob joinmsgplus bogus\njoin Carl\n");
		assertTrue(out.contains("\n§e[§bJoinMessage§cPlus§e] §cOnly a player can run this command.\n"));
		assertTrue(out.contains("§cYou do not have permission to use this command!\n"));
		assertTrue(out.contains("§cYou do not have permission to set the join message!\n"));
		assertTrue(out.contains("Usage: §7/joinmsgplus [set/setnorm/help] [message]\n"));
		assertTrue(out.contains("Carl: Welcome to the server!\n"));
	}
}
