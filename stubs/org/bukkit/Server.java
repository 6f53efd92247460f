// Stand-in for a Bukkit server: loads the plugin through plugin.yml, then takes typed lines (README).
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    final CommandSender console = new CommandSender("CONSOLE", null);
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        for (String arg : args) {
            String[] p = arg.split("[=,]");
            server.players.put(p[0], new Player(p[0], Set.of(Arrays.copyOfRange(p, 1, p.length))));
        }
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) server.commands.put(name, new Command(name));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().split(" ", 2);
            CommandSender sender = w[0].equals("console") ? server.console : server.players.get(w[0]);
            if (w[1].startsWith("/")) {
                String[] a = w[1].substring(1).split(" ");
                try {
                    // An undeclared command gives null here, so it ends in the internal-error
                    // reply rather than Bukkit's unknown-command message.
                    server.commands.get(a[0]).execute(sender, a[0], Arrays.copyOfRange(a, 1, a.length));
                } catch (RuntimeException e) {
                    sender.sendMessage("An internal error occurred");
                }
                continue;
            }
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, w[1]);
            for (Listener l : server.listeners) {
                for (Method m : l.getClass().getMethods()) {
                    // Every annotated method gets the chat event whatever its parameter type;
                    // Bukkit dispatches by event type.
                    if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, event);
                }
            }
            if (!event.isCancelled()) Bukkit.broadcastMessage("<" + sender.getName() + "> " + w[1]);
        }
        plugin.onDisable();
    }

    public Command getPluginCommand(String name) { return commands.get(name); }

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
