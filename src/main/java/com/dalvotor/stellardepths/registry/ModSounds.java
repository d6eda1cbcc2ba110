/*
 * Registers one sound event, "fart", in the stellardepths namespace through a deferred register.
 * createVariableRangeEvent makes how far it can be heard depend on the volume it is played at.
 */
package com.dalvotor.stellardepths.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {

    private ModSounds() {}

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, "stellardepths");

    /** Fart sound event. */
    public static final DeferredHolder<SoundEvent, SoundEvent> FART = SOUNDS.register("fart",
            () -> SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("stellardepths", "fart")));
}
