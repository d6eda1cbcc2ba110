/*
 * Registers one creative tab in the "stellardepths" namespace through a deferred register. The
 * builder lambda runs only when the registry is filled, so the ModItems holders it reads must be
 * registered by then. Both the icon and the contents are suppliers that call get() late, when the
 * tab is drawn or rebuilt.
 */
package com.dalvotor.stellardepths.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Creative-mode tabs for the mod.
 * <p>
 * The main tab lists the mod's blocks and items.
 */
public final class ModCreativeTabs {

    private ModCreativeTabs() {}

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "stellardepths");

    /**
     * The title is a translation key, so the shown name comes from the language files.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB = TABS.register(
            "main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.stellardepths.main"))
                    .icon(() -> ModItems.LIQUID_HYDROGEN.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        // Blocks
                        output.accept(ModItems.MOON_STONE.get());

                        // Items
                        output.accept(ModItems.MOON_DUST.get());
                        // Each accept call adds an entry in order, and that order is the order
                        // shown in the tab.
                        output.accept(ModItems.EMPTY_BOTTLE.get());
                        output.accept(ModItems.LIQUID_HYDROGEN.get());
                        // FART_ICON is never accepted, so it has no entry here.
                        output.accept(ModItems.LOX_BOTTLE.get());

                        // Radioactive blocks
                        output.accept(ModItems.STRANGE_BLOCK.get());
                    })
                    .build());

    /**
     * Takes the mod bus but attaches nothing to it, so calling this has no effect.
     */
    public static void registerListeners(IEventBus modBus) {
        // Intentionally empty.
    }
}
