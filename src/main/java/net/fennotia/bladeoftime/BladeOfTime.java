/*
 * Mod entry point that runs the mod's one-time setup: item registration, the creative item group,
 * extra loot table pools and a villager trade.
 */
package net.fennotia.bladeoftime;

import net.fabricmc.api.ModInitializer;
import net.fennotia.bladeoftime.item.ModItemGroups;
import net.fennotia.bladeoftime.item.ModItems;
import net.fennotia.bladeoftime.util.ModCustomTrades;
import net.fennotia.bladeoftime.util.ModLootTableModifiers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BladeOfTime implements ModInitializer {
	public static final String MOD_ID = "bladeoftime";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Calling this loads ModItems, whose static fields register every item before the steps
		// below refer to them.
		ModItems.registerModItems();
		ModItemGroups.registerItemGroups();
		ModLootTableModifiers.modifyLootTables();
		ModCustomTrades.registerCustomTrades();
	}
}
