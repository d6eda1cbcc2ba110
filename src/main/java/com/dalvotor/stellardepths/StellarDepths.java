/*
 * Mod entry point, run with the mod event bus. It hands each deferred register to that bus so
 * their entries are created during loading, and attaches the creative-tab listeners. It also
 * subscribes the radiation, gravity, oxygen and block handlers to the game event bus.
 */
package com.dalvotor.stellardepths;

import com.dalvotor.stellardepths.block.StrangeBlock;
import com.dalvotor.stellardepths.oxygen.OxygenManager;
import com.dalvotor.stellardepths.radiation.RadiationManager;
import com.dalvotor.stellardepths.registry.ModBlocks;
import com.dalvotor.stellardepths.registry.ModCreativeTabs;
import com.dalvotor.stellardepths.registry.ModFeatures;
import com.dalvotor.stellardepths.registry.ModItems;
import com.dalvotor.stellardepths.registry.ModSounds;
import com.dalvotor.stellardepths.space.GravityManager;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(StellarDepths.MOD_ID)
public final class StellarDepths {
    /**
     * Namespace for this mod's resource locations, translation keys and log output.
     */
    public static final String MOD_ID = "stellardepths";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_ID);

    public StellarDepths(IEventBus modBus) {
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModFeatures.FEATURES.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        ModSounds.SOUNDS.register(modBus);

        // Runs after the registers are attached, on the same mod bus.
        ModCreativeTabs.registerListeners(modBus);

        // Server-tick managers must be on the game event bus (the MOD bus doesn't get game events).
        NeoForge.EVENT_BUS.register(RadiationManager.class);
        NeoForge.EVENT_BUS.register(GravityManager.class);
        NeoForge.EVENT_BUS.register(OxygenManager.class);
        // Registering the class, not an instance, subscribes its static handlers, so
        // StrangeBlock's onLevelTick runs every level tick and plays its queued sounds once they
        // come due.
        NeoForge.EVENT_BUS.register(StrangeBlock.class);
    }
}
