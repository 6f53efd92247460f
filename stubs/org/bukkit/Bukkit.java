// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    /**
     * Exact, case-sensitive match only; Bukkit also ignores case and accepts a name prefix.
     */
    public static Player getPlayer(String name) { return server.players.get(name); }

    public static CommandSender getConsoleSender() { return server.console; }

    public static void broadcastMessage(String message) {
        getOnlinePlayers().forEach(p -> p.sendMessage(message));
        server.console.sendMessage(message);
    }
}
