package com.dalvotor.stellardepths.space;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Applies ambient gravity per celestial body.
 * <p>
 * Two independent effects:
 *   - Movement physics: Attributes.GRAVITY modifier on the player.
 *   - Fall-damage distance: scaled in LivingFallEvent.
 */
public final class GravityManager {

    private GravityManager() {}

    /**
     * A fixed id lets removeModifier find the earlier modifier, so a player carries at most one.
     */
    private static final ResourceLocation MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath("stellardepths", "celestial_gravity");

    @SubscribeEvent
    public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        apply(event.getEntity(), event.getEntity().level());
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        apply(event.getEntity(), event.getEntity().level());
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Transient modifiers are not saved, and a respawned player is a new entity, so gravity is
        // reapplied on login, respawn and dimension change.
        apply(event.getEntity(), event.getEntity().level());
    }

    /** Scale fall damage to match the ambient body's gravity. */
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        var entity = event.getEntity();
        var level = entity.level();
        if (level.isClientSide()) return;

        CelestialBody body = CelestialBody.byDimension(level.dimension());
        // Applies to every living entity, although the movement modifier is added only to players.
        if (body == null || body.gravityMultiplier() == null) return;

        // Example: a 12-block fall on the Moon counts as 12 * 0.166 = 1.992 blocks.
        float scaled = (float) (event.getDistance() * body.gravityMultiplier());
        event.setDistance(scaled);
    }

    /** Applies or clears the ambient-gravity modifier based on {@code level}. */
    public static void apply(Player player, Level level) {
        if (level.isClientSide()) return;
        AttributeInstance gravity = player.getAttribute(Attributes.GRAVITY);
        if (gravity == null) return;

        // Clear any previous modifier so we never stack.
        gravity.removeModifier(MODIFIER_ID);

        CelestialBody body = CelestialBody.byDimension(level.dimension());
        if (body == null || body.gravityMultiplier() == null) return;

        // ADD_MULTIPLIED_TOTAL with (multiplier - 1) scales gravity by the multiplier.
        double multiplier = body.gravityMultiplier();
        // ADD_MULTIPLIED_TOTAL multiplies the final value by (1 + amount). Example: on the Moon,
        // 0.166 - 1 = -0.834, so the default 0.08 gravity becomes about 0.0133.
        AttributeModifier mod = new AttributeModifier(
                MODIFIER_ID,
                multiplier - 1.0,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        gravity.addTransientModifier(mod);
    }
}
