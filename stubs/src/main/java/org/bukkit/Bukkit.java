// Stand-in for Bukkit's Bukkit: the server's plug-in manager and console.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit{
	static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	public static CommandSender getConsoleSender(){
		return message -> System.out.println(message);
	}
}
