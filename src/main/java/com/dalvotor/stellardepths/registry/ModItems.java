/*
 * Declares the mod's items on a deferred item register under "stellardepths". Each constant is a
 * holder that gives its item only after registration has run. The three bottles stack to 16,
 * FART_ICON stacks to 1, and moon dust keeps the default stack size. The block items are built
 * from ModBlocks holders, so those blocks must be registered before these items can resolve.
 */
package com.dalvotor.stellardepths.registry;

import com.dalvotor.stellardepths.item.LiquidHydrogenItem;
import com.dalvotor.stellardepths.item.LoxBottleItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Central registry for all mod Items.
 */
public final class ModItems {

    private ModItems() {}

    /**
     * The holders below resolve only once ITEMS is registered on the mod event bus.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("stellardepths");

    /** Empty bottle. */
    public static final DeferredItem<Item> EMPTY_BOTTLE =
            ITEMS.registerSimpleItem("empty_bottle", new Item.Properties().stacksTo(16));

    /** Bottle of liquid hydrogen. */
    public static final DeferredItem<LiquidHydrogenItem> LIQUID_HYDROGEN =
            ITEMS.register("liquid_hydrogen",
                    () -> new LiquidHydrogenItem(new Item.Properties().stacksTo(16)));

    /** Bottle of liquid oxygen. */
    public static final DeferredItem<LoxBottleItem> LOX_BOTTLE =
            ITEMS.register("lox_bottle",
                    () -> new LoxBottleItem(new Item.Properties().stacksTo(16)));

    /** Moon dust. */
    public static final DeferredItem<Item> MOON_DUST =
            ITEMS.registerSimpleItem("moon_dust", new Item.Properties());

    /**
     * registerSimpleBlockItem takes its registry name from the block holder's id, so no name
     * string is passed.
     */
    public static final DeferredItem<BlockItem> MOON_STONE =
            ITEMS.registerSimpleBlockItem(ModBlocks.MOON_STONE);

    /** Strange (highly radioactive) block. */
    public static final DeferredItem<BlockItem> STRANGE_BLOCK =
            ITEMS.registerSimpleBlockItem(ModBlocks.STRANGE_BLOCK);

    /** Hidden Easter egg item. Not in creative tab. */
    public static final DeferredItem<Item> FART_ICON =
            ITEMS.registerSimpleItem("fart_icon",
                    new Item.Properties().stacksTo(1));
}
