/*
 * Lets holders of chatsystem.broadcast send their joined arguments behind a Broadcast prefix
 * through Bukkit.broadcastMessage; a call without arguments gets the usage line, and anyone else
 * gets a refusal.
 */
package me.chatsystem.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Broadcast implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {


        if (cs.hasPermission("chatsystem.broadcast")) {
            if (args.length == 0) {
                cs.sendMessage("§cChat §8» §7/broadcast <Nachricht>");
            } else {
                Bukkit.broadcastMessage("§cBroadcast §8» §7" + String.join(" ", args));
            }
            // Returning true even on the usage path stops Bukkit from adding plugin.yml's usage
            // text.
            return true;

        } else {
            cs.sendMessage("§cDafür hast du keine Rechte!");
            return true;

        }

    }
}
