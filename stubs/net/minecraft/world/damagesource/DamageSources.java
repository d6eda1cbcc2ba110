// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public class DamageSources {
    public DamageSource source(ResourceKey<DamageType> type) { return new DamageSource(type); }
    public DamageSource fall() { return source(DamageTypes.FALL); }
}
