/*
 * Runs the stub server end to end: each test gives player specs as arguments and typed lines as
 * input, then checks the captured output.
 */
package me.chatsystem;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class ChatSystemTest {

    /**
     * Server.main reads input until it ends and then disables the plugin, so the returned text
     * spans one whole run.
     */
    private static String run(String players, String input) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        Server.main(players.split(" "));
        return buffer.toString("UTF-8");
    }

    @Test
    public void enableAndDisable() throws Exception {
        String out = run("Alex", "");
        // The disable line lacks the "[name] " prefix that CommandSender.sendMessage always adds.
        assertEquals("[CONSOLE] \n[CONSOLE] §7ChatSystem Verison: 1\n[CONSOLE] §7by: ExampleDev\n[CONSOLE] \n"
                + "Das Plugin wurde deaktiviert!\n", out);
    }

    @Test
    public void chatClear() throws Exception {
        String out = run("Alex=chatsystem.cc Bob", "Alex /chatclear\nBob /chatclear\n");
        String cleared = "§cChat §8» §3Der Chat wurde von §eAlex §3Geleert!\n";
        // Bob must receive exactly 99 empty messages; his own /chatclear is refused because he
        // lacks chatsystem.cc.
        assertEquals(99, out.lines().filter("[Bob] "::equals).count());
        assertTrue(out.endsWith("[CONSOLE] \n[Alex] " + cleared + "[Bob] " + cleared + "[CONSOLE] " + cleared
                + "[Bob] §cDafür hast du keine Rechte!\nDas Plugin wurde deaktiviert!\n"));
    }

    @Test
    public void warn() throws Exception {
        // The console has null permissions, so it passes every check; Cem was never added, so
        // getPlayer returns null for him.
        String out = run("Alex=chatsystem.warn Bob", "console /warn Bob spam jetzt\nAlex /warn Bob\nBob /warn Alex x\nAlex /warn Cem x\n");
        assertTrue(out.contains("\n[Bob] §cDu wurdest von Verwarnt\n[Bob] §cGrund§7: spam jetzt \n[Bob]  \n"
                + "[Alex] §cChat §8» §7/warn <Spieler> <Grund>\n[Bob] §cChat §8» §7Dafür hast du keine Rechte\n"
                + "[Alex] §cChat §8» §7Der Spieler ist nicht online\nDas"));
    }

    @Test
    public void broadcast() throws Exception {
        String out = run("Alex=chatsystem.broadcast Bob", "Alex /broadcast Hallo Welt\nAlex /broadcast\nBob /broadcast x\n");
        String hallo = "§cBroadcast §8» §7Hallo Welt\n";
        // Players come in argument order, then the console.
        assertTrue(out.contains("\n[Alex] " + hallo + "[Bob] " + hallo + "[CONSOLE] " + hallo
                + "[Alex] §cChat §8» §7/broadcast <Nachricht>\n[Bob] §cDafür hast du keine Rechte!\nDas"));
    }

    @Test
    public void teamChatStaysAmongStaff() throws Exception {
        // Bob's @t line comes out as plain <Bob> chat, so no listener cancelled it.
        String out = run("Alex=tc.staff Bob Cem=tc.staff", "Alex @team hallo\nBob @t hallo\n");
        assertTrue(out.contains("\n[Alex] §eTeamChat §8● §7Alex §8»§7 hallo\n[Cem] §eTeamChat §8● §7Alex §8»§7 hallo\n"
                + "[Alex] <Bob> @t hallo\n"));
    }
}
