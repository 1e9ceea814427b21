// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	/**
	 * Keys are whole top-level names; Bukkit splits paths at dots into nested sections.
	 */
	Map<String, Object> values = new LinkedHashMap<>();
	public Map<String, Object> defaults;

	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			config.values = Objects.requireNonNullElse(new Yaml().load(reader), config.values);
		} catch (IOException e) {
		}
		return config;
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) defaults.forEach(values::putIfAbsent);
	}

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

	public List<String> getStringList(String path) {
		return (List<String>) values.get(path);
	}

	public void set(String path, Object value) {
		if (value == null) values.remove(path); else values.put(path, value);
	}

	/**
	 * Prints IO errors; Bukkit's save throws IOException.
	 */
	public void save(File file) {
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			new Yaml().dump(values, writer);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
