// Stand-in for the Bukkit API.
// Flat keys only; values missing from the file come from the defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	public Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public int getInt(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> l = new ArrayList<>();
		Object o = get(path);
		// Every element becomes text here, nested maps and nulls included; Bukkit keeps only
		// strings and primitive wrappers.
		if (o instanceof List)
			for (Object e : (List<?>) o)
				l.add(String.valueOf(e));
		return l;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value instanceof Object[] ? Arrays.asList((Object[]) value) : value);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		Map<String, Object> m = new LinkedHashMap<>();
		if (options.copyDefaults)
			m.putAll(defaults);
		m.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(o).dump(m, w);
		}
	}
}
