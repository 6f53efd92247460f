/*
 * Handles the chat-clear command: a sender with chatsystem.cc floods every player with blank lines
 * and then announces who cleared the chat, while anyone else only gets a denial message.
 */
package me.chatsystem.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatClear implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {


        if (cs.hasPermission("chatsystem.cc")) {
            // The loop runs from 1 to 99, so 99 empty lines push earlier messages out of view.
            for (int i = 1; i < 100; i++) {
                Bukkit.broadcastMessage("");
            }

            Bukkit.broadcastMessage("§cChat §8» §3Der Chat wurde von §e" + cs.getName() + " §3Geleert!");
            return true;

        } else {
            cs.sendMessage("§cDafür hast du keine Rechte!");
            return true;

        }

    }
}
