// Stand-in for Bukkit's FileConfiguration: a config.yml's values.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Objects;

public class FileConfiguration extends LinkedHashMap<String, Object>{
	/**
	 * A dotted path is one flat key here; Bukkit reads it as nested sections.
	 */
	public String getString(String path){
		return Objects.toString(get(path), null);
	}

	public void set(String path, Object value){
		put(path, value);
	}
}
