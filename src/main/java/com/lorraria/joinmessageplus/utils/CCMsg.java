/*
 * Sends a line of text to the server console.
 */
package com.lorraria.joinmessageplus.utils;

import org.bukkit.Bukkit;

public class CCMsg{
	public void sendCCMsg(String msg){
		Bukkit.getConsoleSender().sendMessage(msg);
	}
}
