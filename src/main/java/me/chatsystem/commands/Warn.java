/*
 * Handles /warn: after a permission check and argument validation, it looks up the named online
 * player, joins the remaining arguments into a reason, and sends the target a framed warning. A
 * missing permission, too few arguments or an offline target each produce a single reply to the
 * sender instead.
 */
package me.chatsystem.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warn implements CommandExecutor {

    /**
     * Turns &-codes into § color codes; the strings passed here already use §, so they pass
     * through as they are.
     */
    String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }


    @Override
    public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("warn")){
            if(p.hasPermission("chatsystem.warn")){

                // Both this branch and the next one catch fewer than two arguments, meaning no
                // target or no reason, and send the same usage line.
                if(args.length == 0){

                    p.sendMessage(color("§cChat §8» §7/warn <Spieler> <Grund>"));

                }else if(args.length < 2){

                    p.sendMessage(color("§cChat §8» §7/warn <Spieler> <Grund>"));

                }else if(args.length >= 2){

                    String target = args[0];
                    // Bukkit.getPlayer only finds online players, so an offline name yields null.
                    Player tar = Bukkit.getPlayer(target);
                    if(tar == null){
                        p.sendMessage(color("§cChat §8» §7Der Spieler ist nicht online"));
                        return true;
                    }
                    String msg = "";
                    // Each argument after the name is appended with a trailing space, so "/warn
                    // Alex spam links" gives "spam links ".
                    for(int i = 1; i < args.length; i++)
                        msg += args[i] + " ";

                    tar.sendMessage(" ");
                    tar.sendMessage("§cDu wurdest von Verwarnt");
                    tar.sendMessage("§cGrund§7: "+msg);
                    tar.sendMessage(" ");

                    for (Player players : Bukkit.getOnlinePlayers()){
                        if(players.hasPermission("chatsystem.warn"));
                    }
                }
            } else {

                p.sendMessage(color("§cChat §8» §7Dafür hast du keine Rechte"));

            }
            // Every /warn call returns true, including usage and denial replies, so Bukkit prints
            // no usage text of its own; false is returned only for other command names.
            return true;
        }
        return false;
    }
}
