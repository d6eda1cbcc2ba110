/*
 * Defines a single-use item whose use on the server adds oxygen to the player and takes one item
 * from the held stack.
 */
package com.dalvotor.stellardepths.item;

import com.dalvotor.stellardepths.oxygen.OxygenManager;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Liquid oxygen bottle. Using it refills the player's oxygen by {@link OxygenManager#LOX_REFILL}
 * and uses up the bottle.
 */
public final class LoxBottleItem extends Item {
    public LoxBottleItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server changes oxygen and the stack, and the client's copy of the oxygen value
        // changes only when the server syncs it.
        if (!level.isClientSide()) {
            OxygenManager.refill(player, OxygenManager.LOX_REFILL);
            stack.shrink(1);
        }
        // sidedSuccess gives success on the client and consume on the server, so both sides report
        // the use as handled.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
