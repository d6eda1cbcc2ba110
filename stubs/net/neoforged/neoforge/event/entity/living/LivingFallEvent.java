// Stand-in for NeoForge's LivingFallEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's LivingFallEvent, not cancellable and carries no damage multiplier.
 */
public class LivingFallEvent extends Event {
    private final LivingEntity entity;
    private float distance;

    public LivingFallEvent(LivingEntity entity, float distance) {
        this.entity = entity;
        this.distance = distance;
    }

    public LivingEntity getEntity() { return entity; }
    public float getDistance() { return distance; }
    public void setDistance(float distance) { this.distance = distance; }
}
