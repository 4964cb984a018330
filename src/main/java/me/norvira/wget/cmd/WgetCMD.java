/*
 * Handles /wget for operators only: exactly two arguments start the download on a new thread and
 * message the sender with the outcome, while any other argument count or non-operator gets an
 * error message.
 */
package me.norvira.wget.cmd;

import me.norvira.wget.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WgetCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		if(s.isOp()) {
			if(args.length == 2) {
				// The network read runs off the calling thread so the command returns at once
				// instead of blocking while the file downloads.
				new Thread(() -> {
					if(Main.downloadFile(args[0], args[1])) {
						s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e[WGET] &eThe file have been download as " + args[1]));
					} else {
						s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e[WGET] &4Error: make command like this /wget [url] [name]"));
					}
				}).start();
			} else {
				s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e[WGET] &4Error: make command like this /wget [url] [name]"));
			}
		} else {
			s.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e[WGET] &4Error: you are not operator!"));
		}	
		// Returning true keeps the default usage text from being shown, since every branch already
		// sends its own message.
		return true;
	}

}
