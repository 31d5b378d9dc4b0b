// Stand-in for a Minecraft server: loads plug-ins, then runs joins and commands typed on standard input.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, whose Server is an interface, this stub is a class whose main loads each plug-in
 * folder named in args, then reads lines until stop or end of input: "join name perms" adds a
 * player, "sender command args" runs a command.
 */
public class Server{
	public static void main(String[] args) throws Exception{
		Bukkit.pluginManager = new PluginManager();
		List<JavaPlugin> plugins = new ArrayList<>();
		Map<String, Command> commands = new HashMap<>();
		for (String arg : args){
			File jar = new File(arg).getAbsoluteFile();
			URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, Server.class.getClassLoader());
			Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
			Map<String, Map<String, List<String>>> declared = (Map) yml.get("commands");
			Map<String, Command> own = new HashMap<>();
			declared.forEach((name, props) -> {
				Command command = new Command();
				own.put(name, command);
				commands.put(name, command);
				for (String alias : props.get("aliases")) commands.put(alias, command);
			});
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(new File(jar.getParentFile(), (String) yml.get("name")), own);
			plugins.add(plugin);
			plugin.onEnable();
		}
		Map<String, CommandSender> senders = new HashMap<>(Map.of("console", Bukkit.getConsoleSender()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");){
			String[] words = line.trim().split("\\s+");
			String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
			CommandSender sender = senders.get(words[0]);
			Command command = words.length > 1 ? commands.get(words[1].toLowerCase()) : null;
			if (words[0].equals("join") && words.length > 1){
				Player player = new Player(words[1], List.of(rest));
				senders.put(words[1], player);
				Bukkit.pluginManager.callEvent(new PlayerJoinEvent(player));
			}else if (sender != null && command != null) command.execute(sender, words[1], rest);
			else System.out.println("Unknown player or command: " + line);
		}
		for (JavaPlugin plugin : plugins) plugin.onDisable();
	}
}
