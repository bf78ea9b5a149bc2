/*
 * Registers one creative item group under the mod's id, with the blade as its icon and the mod's
 * items listed in a fixed order. The registration happens in a static field initializer, so it
 * runs when the class is first loaded. registerItemGroups only logs, but calling it from the mod
 * initializer forces that load.
 */
package net.fennotia.bladeoftime.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fennotia.bladeoftime.BladeOfTime;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {

    /**
     * The icon supplier and the entries lambda run later, when the group's icon and contents are
     * built, not at registration. Entries appear in the order they are added, so reordering these
     * calls reorders the tab's contents.
     */
    public static final class_1761 BLADE_OF_TIME = class_2378.method_10230(class_7923.field_44687, new class_2960(BladeOfTime.MOD_ID, "bladeoftime"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.bladeoftime"))
                    .method_47320(() -> new class_1799(ModItems.BLADEOFTIME)).method_47317((displayContext, entries) -> {

                        entries.method_45421(ModItems.BLADEOFTIME);
                        entries.method_45421(ModItems.OBSIDIAN_SKULL);
                        entries.method_45421(ModItems.FACETED_SKINT);
                        entries.method_45421(ModItems.SKINT_CRYSTAL);
                        entries.method_45421(ModItems.SKINT_FRAGMENT);
                        entries.method_45421(ModItems.MYSTERIOUS_STICK);
                        entries.method_45421(ModItems.TIME_CLOCK);

                        entries.method_45421(ModItems.TIME_ESSENCE);
                        entries.method_45421(ModItems.DRAGONS_ESSENCE);

                        entries.method_45421(ModItems.ESSENCE_OF_DEATH);
                        entries.method_45421(ModItems.ESSENCE_OF_DIMENSIONS);
                        entries.method_45421(ModItems.ESSENCE_OF_GREATNESS);
                        entries.method_45421(ModItems.GODS_ESSENCE);
                        entries.method_45421(ModItems.GRAVITY_ESSENCE);


                    }).method_47324());

    public static void registerItemGroups() {
        BladeOfTime.LOGGER.info("Registering Item Groups for" + BladeOfTime.MOD_ID);
    }
}
