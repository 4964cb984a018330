// A stand-in of the Bukkit API.
package org.bukkit.command;

public interface CommandSender {

	boolean isOp();

	void sendMessage(String message);
}
