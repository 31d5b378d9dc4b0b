/*
 * On each join, sends only the joining player the message stored under "joinmessage" in the plugin
 * config; the server's own join broadcast is left untouched.
 */
package com.lorraria.joinmessageplus.listeners;

import com.lorraria.joinmessageplus.main.JoinMessagePlus;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener{
	@EventHandler
	public void playerJoinEvent(PlayerJoinEvent event){
		Player player = event.getPlayer();
		player.sendMessage(JoinMessagePlus.get().getConfig().getString("joinmessage"));
	}
}
