// Bukkit server stand-in: enables the plugin, runs each argument as a command, disables it.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    static Properties yml = new Properties();
    static Map<String, CommandExecutor> executors = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Reads plugin.yml as flat Java properties, not as YAML as Bukkit does.
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (String line : args) {
            CommandSender sender = line.startsWith("/") ? (Player) m -> System.out.println("<Speler> " + m) : getConsoleSender();
            String label = line.replaceFirst("^/", "");
            if (!executors.get(label).onCommand(sender, getPluginCommand(label), label, new String[0])) {
                // Bukkit instead sends the command's own usage text, with <command> replaced.
                sender.sendMessage(yml.getProperty("usage"));
            }
        }
        plugin.onDisable();
    }

    public static Command getPluginCommand(String name) {
        return yml.containsKey(name) ? executor -> executors.put(name, executor) : null;
    }

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }
}
