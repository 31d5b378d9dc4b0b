// Stand-in for Bukkit's JavaPlugin: a plug-in's main class, with its commands and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	private final FileConfiguration config = new FileConfiguration();
	private Map<String, Command> commands;
	private File configFile;

	public final void init(File dataFolder, Map<String, Command> commands) throws IOException{
		this.commands = commands;
		configFile = new File(dataFolder, "config.yml");
		// The config.yml in the jar gives the defaults; the data folder's, once saved, overrides them.
		config.putAll(new Yaml().load(getClass().getClassLoader().getResourceAsStream("config.yml")));
		if (configFile.exists()) config.putAll(new Yaml().load(Files.readString(configFile.toPath())));
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public Command getCommand(String name){
		return commands.get(name);
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		configFile.getParentFile().mkdirs();
		try{ Files.writeString(configFile.toPath(), new Yaml().dump(config)); }catch (IOException e){ throw new UncheckedIOException(e); }
	}
}
