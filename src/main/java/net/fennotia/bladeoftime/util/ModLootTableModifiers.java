/*
 * Hooks the loot table modification event to append extra pools to several vanilla chest tables
 * and to the villager entity table. The single listener registered by modifyLootTables runs for
 * every loaded table and compares its id against the constants below. Each matching if block adds
 * one independent pool, so a table can gain several. Each pool rolls once, is kept with the given
 * chance, and yields one mod item in a uniform count range. modifyLootTables must be called only
 * once: a second call would register a second listener and add every pool twice.
 */
package net.fennotia.bladeoftime.util;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fennotia.bladeoftime.item.ModItems;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

public class ModLootTableModifiers {
    /**
     * These ids must match the table ids exactly, namespace and path, because only a table whose
     * id equals one of them is changed.
     */
    private static final class_2960 END_CITY_TREASURE_ID =
            new class_2960("minecraft", "chests/end_city_treasure");

    private static final class_2960 STRONGHOLD_LIBRARY_ID =
            new class_2960("minecraft", "chests/stronghold_library");

    private static final class_2960 ABANDONED_MINESHAFT_ID =
            new class_2960("minecraft", "chests/abandoned_mineshaft");


    private static final class_2960 ANCIENT_CITY_ID =
            new class_2960("minecraft", "chests/ancient_city");
    private static final class_2960 SHIPWRECK_TREASURE_ID =
            new class_2960("minecraft", "chests/shipwreck_treasure");
    private static final class_2960 DESERT_PYRAMID_ID =
            new class_2960("minecraft", "chests/desert_pyramid");
    private static final class_2960 JUNGLE_TEMPLE_ID =
            new class_2960("minecraft", "chests/jungle_temple");

    /**
     * Unlike the chest tables above, this is an entity table, so its pool applies when a villager
     * dies rather than when a chest is opened.
     */
    private static final class_2960 VILLAGER_ID =
            new class_2960("minecraft", "entities/villager");



    public static void modifyLootTables() {
        // The source argument is ignored, so pools are added even when a data pack has replaced
        // the table.
        LootTableEvents.MODIFY.register(((resourceManager, lootManager, id, tableBuilder, source) -> {
            if(END_CITY_TREASURE_ID.equals(id)) {
                // End city treasure: one roll, kept with 0.3 chance, giving exactly one
                // GRAVITY_ESSENCE because the count range is 1.0 to 1.0.
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.3f))
                        .method_351(class_77.method_411(ModItems.GRAVITY_ESSENCE))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 1.0f) ).method_515());

                // method_355 builds the finished pool, and tableBuilder.pool adds it alongside the
                // table's existing pools instead of replacing them.
                tableBuilder.pool(poolBuilder.method_355());
            }


            // The three stronghold library blocks are separate ifs, so that table gains three
            // pools with independent chances: TIME_ESSENCE (0.8, 1 to 3), DRAGONS_ESSENCE (0.9,
            // exactly 1) and SKINT_FRAGMENT (0.8, 1 to 5). One chest can hold all three, and the
            // chance of none is 0.2 × 0.1 × 0.2 = 0.004.
            if(STRONGHOLD_LIBRARY_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.8f))
                        .method_351(class_77.method_411(ModItems.TIME_ESSENCE))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 3.0f) ).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            if(STRONGHOLD_LIBRARY_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.9f))
                        .method_351(class_77.method_411(ModItems.DRAGONS_ESSENCE))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 1.0f) ).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            if(STRONGHOLD_LIBRARY_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.8f))
                        .method_351(class_77.method_411(ModItems.SKINT_FRAGMENT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 5.0f) ).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Shipwreck treasure, jungle temple, desert pyramid, ancient city and abandoned
            // mineshaft each gain one SKINT_FRAGMENT pool at 0.8 chance; only the upper count
            // differs (6, 6, 7, 5, 5).
            if(SHIPWRECK_TREASURE_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.8f))
                        .method_351(class_77.method_411(ModItems.SKINT_FRAGMENT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 6.0f) ).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            if(JUNGLE_TEMPLE_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.8f))
                        .method_351(class_77.method_411(ModItems.SKINT_FRAGMENT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 6.0f) ).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            if(DESERT_PYRAMID_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.8f))
                        .method_351(class_77.method_411(ModItems.SKINT_FRAGMENT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 7.0f) ).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            if(ANCIENT_CITY_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.8f))
                        .method_351(class_77.method_411(ModItems.SKINT_FRAGMENT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 5.0f) ).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            if(ABANDONED_MINESHAFT_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.8f))
                        .method_351(class_77.method_411(ModItems.SKINT_FRAGMENT))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 5.0f) ).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }

            // Villager entity table: a 0.3 chance of exactly one ESSENCE_OF_DEATH.
            if (VILLAGER_ID.equals(id)) {
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.3f))
                        .method_351(class_77.method_411(ModItems.ESSENCE_OF_DEATH))
                        .apply(class_141.method_621(class_5662.method_32462(1.0f, 1.0f) ).method_515());

                tableBuilder.pool(poolBuilder.method_355());
            }
    }));
}
}
