/*
 * Runs the mod as a loader would and prints what it registered. start() first forces class_1802 to
 * initialize, then reads the entrypoint class names from fabric.mod.json, creates each class by
 * reflection and calls it. main has to call start() before reading anything, because field_41178,
 * field_44687, the LootTableEvents.MODIFY listeners and class_3853.field_15431 are static
 * collections that only the entrypoints fill. main then prints the mod's items and sword stats,
 * every item group, the pools added to each loot table named in the arguments, and every trade,
 * with display names taken from the en_us lang JSON.
 */
package example;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fennotia.bladeoftime.BladeOfTime;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1914;
import net.minecraft.class_2960;
import net.minecraft.class_3853;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_7923;

/**
 * The start. Minecraft and Fabric Loader can't run here, so this plays their part on the stand-ins in
 * stubs/: as the loader it starts the entrypoints that fabric.mod.json lists, and as the game it prints
 * what the mod registered, and the pools it adds to each loot table named on the command line as that
 * table loads.
 */
public class BladeOfTimeExample {
	/**
	 * MOD and LANG are parsed once, when the class loads, from the classpath root. If a resource
	 * is missing, getResourceAsStream gives null, the InputStreamReader constructor throws, and
	 * the class fails to initialize.
	 */
	public static final JsonObject MOD = readJson("fabric.mod.json");
	public static final JsonObject LANG = readJson("assets/bladeoftime/lang/en_us.json");

	public static void main(String[] args) throws ReflectiveOperationException {
		start();
		// Only ids in the mod's namespace are printed, so minecraft:netherite_ingot, which start()
		// registers, is skipped.
		class_7923.field_41178.forEach((id, item) -> {
			if (!id.namespace().equals(BladeOfTime.MOD_ID)) {
				return;
			}
			// The lang key is built as item.<namespace>.<path>, so bladeoftime:bladeoftimei looks
			// up item.bladeoftime.bladeoftimei. If the key is absent, LANG.get returns null and
			// name() throws.
			System.out.println("item " + id + " \"" + name("item." + id.namespace() + "." + id.path()) + "\"");
			// Only class_1829 items get the stats line. Only the first item of the repair
			// ingredient is printed, so an empty ingredient list would throw here.
			if (item instanceof class_1829 sword) {
				class_1832 material = sword.material;
				System.out.println("  sword: attack damage " + sword.attackDamage + ", attack speed " + sword.attackSpeed
						+ "; material " + material + ": durability " + material.method_8025() + ", attack damage "
						+ material.method_8028() + ", enchantability " + material.method_8026() + ", repair "
						+ idOf(material.method_8023().items().get(0)));
			}
		});
		class_7923.field_44687.forEach((id, group) -> {
			List<String> entries = new ArrayList<>();
			// The collector is given a null display context, so a collector that reads it fails.
			// Each item it adds is turned into its id through idOf.
			group.entryCollector().accept(null, item -> entries.add(idOf(item).toString()));
			System.out.println("item group " + id + " \"" + name(group.displayName().key()) + "\", icon "
					+ idOf(group.icon().get().item()) + ", " + entries.size() + " entries: " + String.join(", ", entries));
		});
		// Each argument must have the form namespace:path. With the split limit of 2, later colons
		// stay in the path. An argument with no colon makes id[1] throw.
		for (String arg : args) {
			String[] id = arg.split(":", 2);
			// Each call builds a fresh table, so the printed pools are only those the listeners
			// add for this one id.
			List<class_55> pools = loadTable(new class_2960(id[0], id[1])).pools;
			System.out.println("loot table " + arg + ": " + (pools.isEmpty() ? "no pools added" : pools.size() + " pools added"));
			for (class_55 pool : pools) {
				// Only the first condition, entry and function of each pool are read, so a pool
				// with an empty list of any of these throws.
				System.out.println("  rolls " + pool.rolls().value() + ", chance " + pool.conditions().get(0).chance()
						+ ", item " + idOf(pool.entries().get(0).item()) + ", count " + pool.functions().get(0).count().min()
						+ " to " + pool.functions().get(0).count().max());
			}
		}
		// field_15431 is a HashMap, so the order in which professions print is not fixed.
		class_3853.field_15431.forEach((profession, levels) -> levels.forEach((level, factories) -> factories.forEach(factory -> {
			// Both factory arguments are null, so a factory that uses them fails here.
			class_1914 offer = factory.method_7246(null, null);
			System.out.println("trade " + profession.id() + " level " + level + ": " + offer.buyItem().count() + " "
					+ idOf(offer.buyItem().item()) + " for " + offer.sellItem().count() + " " + idOf(offer.sellItem().item())
					+ " (max uses " + offer.maxUses() + ", experience " + offer.merchantExperience() + ", multiplier "
					+ offer.priceMultiplier() + ")");
		})));
	}

	/** As the game, registers its own items first; then, as the loader, starts the main and client entrypoints. */
	public static void start() throws ReflectiveOperationException {
		// Initializing class_1802 here puts its entries into field_41178 before any entrypoint
		// runs. Because that map keeps insertion order, those entries come first.
		Class.forName(class_1802.class.getName());
		// Every main entrypoint runs before any client one. A listed class that doesn't implement
		// the matching interface throws ClassCastException at the cast.
		for (Object entrypoint : entrypoints("main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		for (Object entrypoint : entrypoints("client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}
	}

	/**
	 * Each call makes new instances, in the listed order, through each class's declared
	 * no-argument constructor, so calling it after start() runs those constructors again. If the
	 * kind is absent, getAsJsonArray gives null and the loop throws.
	 */
	public static List<Object> entrypoints(String kind) throws ReflectiveOperationException {
		List<Object> entrypoints = new ArrayList<>();
		for (JsonElement className : MOD.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
			entrypoints.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
		}
		return entrypoints;
	}

	/** As the game loads a loot table: a new table builder, handed to each MODIFY listener. */
	public static class_52.class_53 loadTable(class_2960 id) {
		class_52.class_53 tableBuilder = new class_52.class_53();
		// Listeners get null for the resource manager, the loot manager and the source.
		LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, tableBuilder, null);
		return tableBuilder;
	}

	private static String name(String key) {
		return LANG.get(key).getAsString();
	}

	private static class_2960 idOf(class_1792 item) {
		// Scans field_41178 in registration order and compares by identity. An item that was never
		// registered makes orElseThrow throw; an item registered under two ids gives the first id.
		return class_7923.field_41178.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().orElseThrow().getKey();
	}

	private static JsonObject readJson(String resource) {
		return JsonParser.parseReader(new InputStreamReader(
				BladeOfTimeExample.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
