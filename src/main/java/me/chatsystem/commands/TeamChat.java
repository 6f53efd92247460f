/*
 * Listens to chat and reroutes messages starting with @team or @t from tc.staff holders to every
 * online staff member instead of public chat; messages from players without the permission stay in
 * normal chat.
 */
package me.chatsystem.commands;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class TeamChat implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {

        Player p = e.getPlayer();

        // Since "@team" also starts with "@t", the second check alone covers both, and any message
        // beginning with "@t", such as "@today", qualifies.
        if (e.getMessage().startsWith("@team") || e.getMessage().startsWith("@t")) {

            if (p.hasPermission("tc.staff")) {

                String m = e.getMessage();
                for (Player staff : Bukkit.getOnlinePlayers()) {
                    if (staff.hasPermission("tc.staff")) {

                        e.setCancelled(true);
                        // replaceFirst treats "@team|@t" as a regex and tries @team first, so
                        // "@team hi" becomes "§7 hi".
                        staff.sendMessage("§eTeamChat §8● §7" + p.getName() + " §8»" + m.replaceFirst("@team|@t", "§7"));

                    }
                }


            } else {

                e.setCancelled(false);

            }


        }
    }
}
