// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level level, UUID uuid) { super(level, uuid); }
    /**
     * Always false here, whereas Minecraft's Player follows its game mode.
     */
    public boolean isCreative() { return false; }

    @Override
    public boolean hurt(DamageSource source, float amount) { return !isCreative() && super.hurt(source, amount); }
}
