/*
 * Adds one level 5 trade for the profession class_3852.field_17055: six SKINT_CRYSTAL for one
 * GODS_ESSENCE, with 1 use, 10 experience and a 0.05 price multiplier.
 */
package net.fennotia.bladeoftime.util;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.fennotia.bladeoftime.item.ModItems;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_3852;

public class ModCustomTrades {
    public static void registerCustomTrades() {
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17055, 5, factories -> {
            // The factory lambda runs each time an offer is generated, so each villager gets its
            // own offer object.
            factories.add((entity, random) -> new class_1914(
                    new class_1799(ModItems.SKINT_CRYSTAL, 6),
                    new class_1799(ModItems.GODS_ESSENCE, 1),
                    1, 10, 0.05f));
        });
    }
}
