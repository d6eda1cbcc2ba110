/*
 * A furnace fuel item with a fixed burn time that leaves an empty bottle from ModItems as its
 * remainder, both when burned and when used in crafting.
 */
package com.dalvotor.stellardepths.item;

import com.dalvotor.stellardepths.registry.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

import org.jetbrains.annotations.Nullable;

/**
 * Liquid Hydrogen item. Serves as a valid furnace fuel.
 */
public final class LiquidHydrogenItem extends Item {
    public LiquidHydrogenItem(Properties properties) {
        super(properties);
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        // Returns the same burn time for every recipe type, including a null one.
        return 6400;
    }

    @Override
    public boolean hasCraftingRemainingItem() {
        // Leaves an empty bottle behind
        return true;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // Builds a new one-item stack on each call, so no two callers share an instance.
        return new ItemStack(ModItems.EMPTY_BOTTLE.get());
    }
}
