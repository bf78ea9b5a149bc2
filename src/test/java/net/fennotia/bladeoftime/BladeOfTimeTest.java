/*
 * JUnit tests that call start() once and then check the static state it leaves behind: the
 * fabric.mod.json entrypoints, the items registered under BladeOfTime.MOD_ID, the sword's material
 * values, the order of the item group's entries, the loot pools each table id receives, and the
 * cleric trades. The tests only read the registries, so they don't depend on running order. The
 * exceptions are entrypoints(), which makes fresh instances, and loadTable, which starts a new
 * builder on each call.
 */
package net.fennotia.bladeoftime;

import static example.BladeOfTimeExample.LANG;
import static example.BladeOfTimeExample.MOD;
import static example.BladeOfTimeExample.entrypoints;
import static example.BladeOfTimeExample.loadTable;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.BladeOfTimeExample;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fennotia.bladeoftime.item.ModItems;
import net.fennotia.bladeoftime.item.ModToolMaterial;
import net.minecraft.class_141;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1914;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import net.minecraft.class_7923;

class BladeOfTimeTest {
	/**
	 * Runs only once, because start() writes into static maps and listener lists that every test
	 * shares; a second run would call the entrypoints again on that same state.
	 */
	@BeforeAll
	static void startOnce() throws ReflectiveOperationException {
		BladeOfTimeExample.start();
	}

	@Test
	void fabricModJsonNamesTheModAndItsEntrypoints() throws ReflectiveOperationException {
		assertEquals(BladeOfTime.MOD_ID, MOD.get("id").getAsString());
		// Only the first entrypoint of each kind is checked, and each call makes a new instance
		// rather than the one start() used.
		assertInstanceOf(ModInitializer.class, entrypoints("main").get(0));
		assertInstanceOf(ClientModInitializer.class, entrypoints("client").get(0));
		assertInstanceOf(DataGeneratorEntrypoint.class, entrypoints("fabric-datagen").get(0));
	}

	@Test
	void registersFourteenNamedItemsAndTheSword() {
		List<class_2960> ids = class_7923.field_41178.keySet().stream()
				.filter(id -> id.namespace().equals(BladeOfTime.MOD_ID)).toList();
		// The count includes only mod-namespace ids, so it leaves out minecraft:netherite_ingot.
		// Each of these ids must also have an item.bladeoftime.<path> lang key, and the id serves
		// as the failure message.
		assertEquals(14, ids.size());
		ids.forEach(id -> assertTrue(LANG.has("item.bladeoftime." + id.path()), id.toString()));
		// The cast throws ClassCastException if bladeoftimei isn't registered as a class_1829, and
		// get gives null if it isn't registered at all.
		class_1829 sword = (class_1829) class_7923.field_41178.get(new class_2960(BladeOfTime.MOD_ID, "bladeoftimei"));
		assertSame(ModToolMaterial.SWORD, sword.material);
		assertEquals(6, sword.attackDamage);
		assertEquals(2.5f, sword.attackSpeed);
	}

	@Test
	void swordMaterialGivesItsValues() {
		ModToolMaterial material = ModToolMaterial.SWORD;
		assertEquals(5000, material.method_8025());
		assertEquals(0, material.method_8027());
		assertEquals(10, material.method_8028());
		assertEquals(0, material.method_8024());
		assertEquals(30, material.method_8026());
		// class_1792 doesn't override equals, so this list comparison needs the very field_22020
		// instance as the only repair item.
		assertEquals(List.of(class_1802.field_22020), material.method_8023().items());
	}

	@Test
	void itemGroupListsTheItemsInOrder() {
		class_1761 group = class_7923.field_44687.get(new class_2960(BladeOfTime.MOD_ID, "bladeoftime"));
		assertEquals("itemgroup.bladeoftime", group.displayName().key());
		assertTrue(LANG.has("itemgroup.bladeoftime"));
		assertSame(ModItems.BLADEOFTIME, group.icon().get().item());
		List<class_1792> entries = new ArrayList<>();
		// entries::add fits class_7704 because that interface has a single abstract method; the
		// display context is null, as in the example.
		group.entryCollector().accept(null, entries::add);
		// List equality checks order, so any reordering in the group's collector fails this test.
		assertEquals(List.of(ModItems.BLADEOFTIME, ModItems.OBSIDIAN_SKULL, ModItems.FACETED_SKINT, ModItems.SKINT_CRYSTAL,
				ModItems.SKINT_FRAGMENT, ModItems.MYSTERIOUS_STICK, ModItems.TIME_CLOCK, ModItems.TIME_ESSENCE,
				ModItems.DRAGONS_ESSENCE, ModItems.ESSENCE_OF_DEATH, ModItems.ESSENCE_OF_DIMENSIONS,
				ModItems.ESSENCE_OF_GREATNESS, ModItems.GODS_ESSENCE, ModItems.GRAVITY_ESSENCE), entries);
	}

	@Test
	void lootTablesGetTheirPoolsOnlyWhenTheIdMatches() {
		// The pools are records, so they compare by value; the three must appear in the order the
		// listeners add them. The last call expects no pools for a path that differs only in
		// letter case, so the id match must be case-sensitive.
		assertEquals(List.of(pool(0.8f, ModItems.TIME_ESSENCE, 3), pool(0.9f, ModItems.DRAGONS_ESSENCE, 1),
				pool(0.8f, ModItems.SKINT_FRAGMENT, 5)), loadTable(new class_2960("minecraft", "chests/stronghold_library")).pools);
		assertEquals(List.of(pool(0.3f, ModItems.ESSENCE_OF_DEATH, 1)),
				loadTable(new class_2960("minecraft", "entities/villager")).pools);
		assertEquals(List.of(), loadTable(new class_2960("minecraft", "chests/simple_dungeon")).pools);
		assertEquals(List.of(), loadTable(new class_2960("minecraft", "chests/Stronghold_Library")).pools);
	}

	@Test
	void clericOffersGodsEssenceAtLevelFiveOnly() {
		Map<Integer, List<class_3853.class_1652>> levels = class_3853.field_15431.get(class_3852.field_17055);
		// The cleric must have offers at level 5 and at no other level, with exactly one factory
		// there.
		assertEquals(List.of(5), List.copyOf(levels.keySet()));
		assertEquals(1, levels.get(5).size());
		// Expects 6 SKINT_CRYSTAL bought for 1 GODS_ESSENCE, with max uses 1, experience 10 and
		// multiplier 0.05. The stacks compare by item identity and count.
		assertEquals(new class_1914(new class_1799(ModItems.SKINT_CRYSTAL, 6), new class_1799(ModItems.GODS_ESSENCE, 1), 1, 10, 0.05f),
				levels.get(5).get(0).method_7246(null, null));
	}

	/**
	 * Builds the expected pool shape: constant rolls of 1, one chance condition, one item entry,
	 * and a count from 1 to maxCount. For example, pool(0.8f, TIME_ESSENCE, 3) expects a count
	 * from 1 to 3.0.
	 */
	private static class_55 pool(float chance, class_1792 item, float maxCount) {
		return new class_55(new class_44(1), List.of(new class_219(chance)), List.of(new class_77(item)),
				List.of(new class_141(new class_5662(1, maxCount))));
	}
}
