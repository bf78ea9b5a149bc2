/*
 * Defines a single tool material constant, SWORD, whose stored values are read back through the
 * interface's getter methods.
 */
package net.fennotia.bladeoftime.item;

import java.util.function.Supplier;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public enum ModToolMaterial implements class_1832 {
    /**
     * Gives 5000 durability, 10.0 attack damage and 30 enchantability. The repair ingredient is
     * wrapped in a supplier, so it is built only when requested.
     */
    SWORD(5000, 10.0f, 30, () -> class_1856.method_8091(class_1802.field_22020));

    private final int itemDurability;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repairIngredient;

    ModToolMaterial(int itemDurability, float attackDamage,
                            int enchantability, Supplier<class_1856> repairIngredient) {
        this.itemDurability = itemDurability;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_8025() {
        return this.itemDurability;
    }

    @Override
    public float method_8027() {
        // Fixed at 0 instead of stored in a field, so any constant added to this enum also gets 0
        // here.
        return 0;
    }

    @Override
    public float method_8028() {
        return this.attackDamage;
    }

    @Override
    public int method_8024() {
        // Also fixed at 0 for every constant.
        return 0;
    }

    @Override
    public int method_8026() {
        return this.enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return this.repairIngredient.get();
    }
}
