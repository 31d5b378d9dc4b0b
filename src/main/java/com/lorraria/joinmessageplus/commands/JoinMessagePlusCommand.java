/*
 * Handles the plugin's command for players: it checks permissions in layers, then shows the stored
 * join message, lists the placeholders, or joins the arguments into a new message and saves it in
 * the plugin config under "joinmessage". The "set" path converts text with SymbolReplacer and
 * "setnorm" with NormalReplacer. Both read and write the config through the static
 * JoinMessagePlus.get(), so the plugin must already be enabled.
 */
package com.lorraria.joinmessageplus.commands;

import com.lorraria.joinmessageplus.main.JoinMessagePlus;
import com.lorraria.joinmessageplus.utils.NormalReplacer;
import com.lorraria.joinmessageplus.utils.SymbolReplacer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class JoinMessagePlusCommand implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		String jmp = "§e[§bJoinMessage§cPlus§e]";
		SymbolReplacer sym = new SymbolReplacer();
		NormalReplacer nor = new NormalReplacer();

		// Non-player senders are refused before any other check; returning true marks the command
		// as handled, so Bukkit shows no usage text.
		if (!(sender instanceof Player)){ sender.sendMessage(jmp + " §cOnly a player can run this command."); return true; }
		Player player = (Player) sender;

		// "joinmsgplus.use" gates every path, and each branch below also needs its own permission
		// node.
		if (!player.hasPermission("joinmsgplus.use")){ player.sendMessage(jmp + " §cYou do not have permission to use this command!"); return true; }

		// With no arguments the command only reports the current message, which also needs
		// "joinmsgplus.check".
		if (args.length == 0){
			if (!player.hasPermission("joinmsgplus.check")){ player.sendMessage(jmp + " §cYou do not have permission to check the join message!"); return true; }
			player.sendMessage(jmp + " §6The join message is currently: " + JoinMessagePlus.get().getConfig().getString("joinmessage") + "§r§6!");
			return true;
		}

		// Subcommands match case-insensitively; any other first word gets the usage text.
		if (!args[0].equalsIgnoreCase("set") && !args[0].equalsIgnoreCase("setnorm") && !args[0].equalsIgnoreCase("help")){
			player.sendMessage(jmp + " §cThe command was used incorrectly!");
			player.sendMessage(" §8- Usage: §7/joinmsgplus [set/setnorm/help] [message]");
			return true;
		}

		if(args[0].equalsIgnoreCase("help")){
			if (!player.hasPermission("joinmsgplus.help")){ player.sendMessage(jmp + " §cYou do not have permission to see the help!"); return true; }
			player.sendMessage(jmp + " §6These are the symbols you can currently use:");
			String[] symbols = {"[r] = ®", "[c] = ©", "[cent] = ¢", "[pound] = £", "[yen] = ¥", "[ss] = Add a colour / modifier code after it!", "& = Add a colour / modifier code after it!"};
			for (String symbol : symbols){
				player.sendMessage(" §8- §7" + symbol);
			}
			return true;
		}

		// "help" has already returned by here, so this permission covers both set and setnorm.
		if (!player.hasPermission("joinmsgplus.set")){ player.sendMessage(jmp + " §cYou do not have permission to set the join message!"); return true; }

		if (args[0].equalsIgnoreCase("set")){
			String msg = "";
			// Each argument after the subcommand is followed by a space, so "/joinmsgplus set &aHi
			// there" gives "&aHi there " with a trailing space; with no further arguments the
			// message becomes the empty string.
			for (int i=1; i<args.length; i++){
				msg = msg + args[i] + " ";
			}
			String newmsg = sym.convertString(msg, player);
			JoinMessagePlus.get().getConfig().set("joinmessage", newmsg);
			// Saving right after the set writes the change to disk, so it survives a restart.
			JoinMessagePlus.get().saveConfig();
			player.sendMessage(jmp + " §6The join message has been set to: §r" + newmsg + "§r§6!");
			return true;
		}

		if (args[0].equalsIgnoreCase("setnorm")){
			String msg = "";
			for (int i=1; i<args.length; i++){
				msg = msg + args[i] + " ";
			}
			// setnorm only turns & into §, so placeholders such as [c] stay as typed.
			String newmsg = nor.convertString(msg);
			JoinMessagePlus.get().getConfig().set("joinmessage", newmsg);
			JoinMessagePlus.get().saveConfig();
			player.sendMessage(jmp + " §6The join message has been set to: §r" + newmsg + "§r§6!");
			return true;
		}
		player.sendMessage("This error should NEVER happen. Contact the author immediately!");
		return true;
	}
}
