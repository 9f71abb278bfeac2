/*
 * Starts the stub joke server with one joke containing CRLF, sets moppenbot.url to its address,
 * captures stdout, then runs /mop as a player and mop from the console and checks the printed
 * output.
 */
package nl.telvenor.moppenplugin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import nl.moppenbot.JokeApi;
import org.bukkit.Bukkit;

public class MainTest {

    public void testMop() throws Exception {
        // The server has to be running before Bukkit.main runs the commands, and with a
        // one-element array its random pick is always this joke.
        JokeApi.main(new String[] {"Een\r\nmop"});
        System.setProperty("moppenbot.url", "http://127.0.0.1:8080/api/random");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[] {"/mop", "mop"});
        // The player sees the joke with its CRLF reduced to a plain newline, and the console run
        // produces the line /mop.
        assert out.toString().equals("De MoppenPlugin staat aan!\n<Speler> Een\nmop\n/mop\nDe MoppenPlugin staat uit!\n") : out;
    }
}
