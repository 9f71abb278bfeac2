/*
 * Registers JokeHandler as the mop command's executor on enable and logs on and off messages to
 * the console.
 */
package nl.telvenor.moppenplugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    public void onEnable(){
        Bukkit.getPluginCommand("mop").setExecutor(new JokeHandler());
        Bukkit.getConsoleSender().sendMessage("De MoppenPlugin staat aan!");
    }

    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("De MoppenPlugin staat uit!");
    }

}
