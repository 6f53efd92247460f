// Stand-in for Bukkit's CommandSender: prints "[name] message"; null permissions hold all.
package org.bukkit.command;

import java.util.Set;

public class CommandSender {
    private final String name;
    private final Set<String> permissions;

    public CommandSender(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() { return name; }

    public boolean hasPermission(String perm) { return permissions == null || permissions.contains(perm); }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
