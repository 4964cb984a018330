/*
 * Runs the wget command through the stub Bukkit classes with a fake sender that records its
 * messages, then checks the saved file and the exact replies for one operator download and four
 * refused calls.
 */
package me.norvira.wget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import org.bukkit.command.CommandSender;
import org.junit.Test;

public class MainTest {

	/**
	 * Gathers the replies of every call in one test, so each assertion compares the whole ordered
	 * sequence.
	 */
	private final List<String> messages = new Vector<>();

	private void wget(boolean op, String... args) {
		new File("plugins").mkdir();
		Main plugin = new Main();
		plugin.onEnable();
		int sent = messages.size();
		plugin.getCommand("wget").execute(new CommandSender() {
			public boolean isOp() {
				return op;
			}

			public void sendMessage(String message) {
				messages.add(message);
			}
		}, "wget", args);
		// Blocks until this call adds a message, so every call must answer; a silent command spins
		// until the test timeout fails it.
		while (messages.size() == sent) {
			Thread.onSpinWait();
		}
	}

	@Test(timeout = 9000)
	public void operatorSavesUrlAsJar() throws Exception {
		File source = File.createTempFile("wget", ".txt");
		Files.writeString(source.toPath(), "content");
		wget(true, source.toURI().toString(), "saved");
		assertEquals("content", Files.readString(new File("plugins/saved.jar").toPath()));
		assertEquals(List.of("\u00a7e[WGET] \u00a7eThe file have been download as saved"), messages);
	}

	@Test(timeout = 9000)
	public void refusals() {
		String url = new File("pom.xml").toURI().toString();
		wget(false, url, "refused");
		wget(true, url);
		wget(true, url, "../escaped");
		// A URL that cannot be fetched gets the same usage message as a bad name.
		wget(true, url + ".missing", "missing");
		String usage = "\u00a7e[WGET] \u00a74Error: make command like this /wget [url] [name]";
		assertEquals(List.of("\u00a7e[WGET] \u00a74Error: you are not operator!", usage, usage, usage), messages);
		assertFalse(new File("plugins/refused.jar").exists());
		assertFalse(new File("escaped.jar").exists());
	}
}
