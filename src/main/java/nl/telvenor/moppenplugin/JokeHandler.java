/*
 * Handles the mop command for players by fetching a random joke over HTTP, taking the text out of
 * the JSON reply and sending it to the player; the endpoint comes from the system property
 * moppenbot.url, with a default.
 */
package nl.telvenor.moppenplugin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JokeHandler implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console senders and any other label return false without a request.
        if (sender instanceof Player && label.equalsIgnoreCase("mop")) {
            try {
                URL req = new URL(System.getProperty("moppenbot.url", "https://moppenbot.nl/api/random"));
                HttpURLConnection conn = (HttpURLConnection) req.openConnection();
                conn.setRequestMethod("GET");
                // Both timeouts are 3000 ms, so a dead server fails within a few seconds.
                conn.setConnectTimeout(3000);
                conn.setReadTimeout(3000);
                JsonParser jp = new JsonParser(); //from gson
                JsonElement out = jp.parse(new InputStreamReader((InputStream) conn.getContent())); //convert the input stream to a json element
                
                // Expects a reply shaped like {"joke": {"joke": "..."}}; any other shape throws
                // and lands in the catch.
                String joke =  out.getAsJsonObject().getAsJsonObject("joke").getAsJsonPrimitive("joke").getAsString();

                // Carriage returns are stripped so only line feeds reach the chat message.
                joke = joke.replaceAll("\r", "");

                sender.sendMessage(joke);

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

}
