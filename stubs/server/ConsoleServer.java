// Stand-in for a Bukkit server and its console: loads the plug-in that plugin.yml names and plays one player.
package server;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {
	public final Server server = new Server();
	public final Player player = new Player("player");
	public final JavaPlugin plugin;
	private final Set<String> commands = new HashSet<String>();

	// Reads plugin.yml from the class path, creates its main class and enables it.
	public ConsoleServer() throws Exception {
		Bukkit.setServer(server);
		String main = null, section = "";
		BufferedReader yml = reader(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		// Only top-level keys and command names indented by exactly two spaces are read, and main
		// is the text after "main:"; Bukkit parses plugin.yml as full YAML.
		for (String line; (line = yml.readLine()) != null;) {
			if (!line.startsWith(" ") && line.contains(":")) {
				section = line.substring(0, line.indexOf(':'));
				if (section.equals("main")) {
					main = line.substring(5).trim();
				}
			} else if (section.equals("commands") && line.matches("  \\S+:\\s*")) {
				commands.add(line.trim().replace(":", "").toLowerCase());
			}
		}
		plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
	}

	private static BufferedReader reader(InputStream in) throws Exception {
		return new BufferedReader(new InputStreamReader(in, "UTF-8"));
	}

	// One input line: the player's action, ticks passing, or a command typed at the console.
	public void line(String line) {
		CommandSender sender = player;
		if (line.startsWith("console ")) {
			sender = server.getConsoleSender();
			line = line.substring(8);
		}
		String[] words = line.trim().split(" ", 3);
		if (words[0].equals("perm")) {
			player.addPermission(words[1]);
		} else if (words[0].equals("sign")) {
			String[] lines = Arrays.copyOf((words[2] + "|||").split("\\|", -1), 4);
			server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.valueOf(words[1]), new Block(new Sign(lines))));
		} else if (words[0].equals("wait")) {
			server.getScheduler().runTicks(Integer.parseInt(words[1]));
		} else if (words[0].equals("click")) {
			Inventory screen = player.getOpenInventory();
			if (screen == null) {
				System.out.println("player has no screen open");
			} else {
				server.getPluginManager().callEvent(new InventoryClickEvent(player, screen, Integer.parseInt(words[1])));
			}
		} else if (words[0].startsWith("/")) {
			String name = words[0].substring(1);
			String[] args = line.trim().split(" +");
			if (!commands.contains(name.toLowerCase())) {
				System.out.println("Unknown command: " + name);
			} else if (!plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(args, 1, args.length))) {
				System.out.println("Usage: /" + name);
			}
		} else if (!line.trim().isEmpty()) {
			System.out.println("Unknown input: " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		ConsoleServer console = new ConsoleServer();
		BufferedReader input = reader(System.in);
		for (String line; (line = input.readLine()) != null;) {
			console.line(line);
		}
		console.plugin.onDisable();
	}
}
