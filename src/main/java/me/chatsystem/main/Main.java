/*
 * Plugin entry point: on enable it binds the warn, chatclear and broadcast commands to their
 * executors, registers the team chat listener and prints a banner to the console.
 */
package me.chatsystem.main;

import me.chatsystem.commands.Broadcast;
import me.chatsystem.commands.ChatClear;
import me.chatsystem.commands.TeamChat;
import me.chatsystem.commands.Warn;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {
        loadCommands();
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§7ChatSystem Verison: 1");
        Bukkit.getConsoleSender().sendMessage("§7by: ExampleDev");
        Bukkit.getConsoleSender().sendMessage("");
    }

    public void onDisable() {
        System.out.println("Das Plugin wurde deaktiviert!");
    }

    private void loadCommands() {
        // getCommand returns null for a name missing from the plugin descriptor, so each of these
        // names must be declared there or enabling throws.
        getCommand("warn").setExecutor(new Warn());
        getCommand("chatclear").setExecutor(new ChatClear());
        getCommand("broadcast").setExecutor(new Broadcast());

        // The listener is registered under this plugin, so Bukkit drops it when the plugin is
        // disabled.
        getServer().getPluginManager().registerEvents(new TeamChat(), this);

    }
}
