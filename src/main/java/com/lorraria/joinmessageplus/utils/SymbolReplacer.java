/*
 * Expands the bracketed placeholders into symbols and turns both [ss] and & into §. It warns the
 * player if the raw text contains [r], so "&a[c]" becomes "§a©".
 */
package com.lorraria.joinmessageplus.utils;

import org.bukkit.entity.Player;

public class SymbolReplacer{
	public String convertString(String s, Player sender){
		String jmp = "§e[§bJoinMessage§cPlus§e]";
		if (s.contains("[r]")){
			sender.sendMessage(jmp + " §cWARNING: You are using an unstable character: [r]!");
		}
		return s.replace("[r]", "®")
			.replace("[c]", "©")
			.replace("[ss]", "§")
			.replace("[yen]", "¥")
			.replace("[pound]", "£")
			.replace("[cent]", "¢")
			.replace("&", "§");
	}
}
