package net.minecraft;

import java.util.LinkedHashMap;

// Stand-in for Minecraft's Registry: its entries by id, in the order they were registered.
public class class_2378<T> extends LinkedHashMap<class_2960, T> {
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.put(id, entry);
		return entry;
	}
}
