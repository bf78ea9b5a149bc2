package net.fabricmc.fabric.api.loot.v2;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_52;

// Stand-in for Fabric API's LootTableEvents: MODIFY calls each registered listener, in order, as a loot table loads.
public final class LootTableEvents {
	public static final Event MODIFY = new Event();

	public interface Modify {
		void modifyLootTable(Object resourceManager, Object lootManager, class_2960 id, class_52.class_53 tableBuilder, Object source);
	}

	public static final class Event {
		private final List<Modify> listeners = new ArrayList<>();

		public void register(Modify listener) {
			listeners.add(listener);
		}

		public Modify invoker() {
			return (resourceManager, lootManager, id, tableBuilder, source) -> listeners.forEach(
					listener -> listener.modifyLootTable(resourceManager, lootManager, id, tableBuilder, source));
		}
	}
}
