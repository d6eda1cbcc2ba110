// Stand-in for Minecraft's LivingEntity: health, gravity attribute and the main hand.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeInstance gravity = new AttributeInstance(Attributes.GRAVITY);
    private float health = 20F;
    private ItemStack mainHand = ItemStack.EMPTY;

    public LivingEntity(Level level, UUID uuid) { super(level, uuid); }
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attribute == Attributes.GRAVITY ? gravity : null; }
    public float getHealth() { return health; }

    /**
     * Subtracts the full amount and always returns true: no armor, invulnerability ticks or death
     * handling as in Minecraft.
     */
    public boolean hurt(DamageSource source, float amount) {
        health = Math.max(0F, health - amount);
        Main.say(String.format("damage %.2f (%s), health %.2f", amount, source.type().location().getPath(), health));
        return true;
    }

    public void swing(InteractionHand hand) { Main.say("swing " + hand); }
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }
}
