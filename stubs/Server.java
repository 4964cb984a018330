// A stand-in of a Bukkit server.
import java.util.Arrays;

import me.norvira.wget.Main;

import org.bukkit.command.CommandSender;

public class Server {

	public static void main(String[] args) {
		Main plugin = new Main();
		plugin.onEnable();
		plugin.getCommand(args[0]).execute(new CommandSender() {
			public boolean isOp() {
				// Unlike a real server, every sender is op.
				return true;
			}

			public void sendMessage(String message) {
				System.out.println(message);
			}
		}, args[0], Arrays.copyOfRange(args, 1, args.length));
		plugin.onDisable();
	}
}
