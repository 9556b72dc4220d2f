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
			try {
				// Bad YAML throws here; Bukkit logs it instead.
				c.values = load(new FileInputStream(file));
			} catch (IOException e) {
				e.printStackTrace();
			}
		return c;
	}

	// reads and closes the stream; null or empty gives an empty map
	public static Map<String, Object> load(InputStream in) {
		Map<String, Object> m = null;
		if (in != null)
			try (InputStream i = in) {
				m = new Yaml().load(i);
			} catch (IOException e) {
				e.printStackTrace();
			}
		return m == null ? new LinkedHashMap<>() : m;
	}
}
