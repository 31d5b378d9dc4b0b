/*
 * Plugin entry point: onEnable stores the instance for the static get(), logs to the console,
 * registers the join listener and binds the command executor. onDisable clears the instance, so
 * get() returns null until the plugin is enabled again.
 */
package com.lorraria.joinmessageplus.main;

import com.lorraria.joinmessageplus.commands.JoinMessagePlusCommand;
import com.lorraria.joinmessageplus.listeners.PlayerJoin;
import com.lorraria.joinmessageplus.utils.CCMsg;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class JoinMessagePlus extends JavaPlugin{
	private static JoinMessagePlus plugin;
	CCMsg ccMsg = new CCMsg();

	public void onEnable(){
		// The instance is assigned first so the listener and command registered below can rely on
		// get().
		plugin = this;

		// Enable messages
		ccMsg.sendCCMsg("§e[§bJoinMessage§cPlus§e] §6>>Enabled successfully! §3Current Version: §a1.0");

		Bukkit.getPluginManager().registerEvents(new PlayerJoin(), this);
		getCommand("joinmessageplus").setExecutor(new JoinMessagePlusCommand());
	}

	public void onDisable(){
		plugin = null;

		// Disable messages
		ccMsg.sendCCMsg("§e[§bJoinMessage§cPlus§e] §6>>Disabled successfully! Thanks for using this plugin!");
	}

	public static JoinMessagePlus get(){
		return plugin;
	}
}
