// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		// a missing file is an empty config
		if (file.exists())
			try (InputStream in = new FileInputStream(file)) {
				c.values = load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		return c;
	}

	public static Map<String, Object> load(InputStream in) {
		Map<String, Object> m = in == null ? null : new Yaml().load(in);
		return m == null ? new LinkedHashMap<>() : m;
	}
}
