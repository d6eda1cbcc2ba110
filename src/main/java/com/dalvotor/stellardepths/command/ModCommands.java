/*
 * Hooks into command registration to add a /dtp literal that takes one dimension argument, and the
 * dispatcher then calls execute with the parsed context. execute resolves the source entity and
 * rejects non-players and targets equal to the current dimension, sending a failure message and
 * returning 0. Otherwise it reads the player's coordinates and rotation before moving them. The
 * same values feed both teleportTo and the success message.
 */
package com.dalvotor.stellardepths.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Developer teleport commands.
 *
 * <p>{@code /dtp <dimension>} — teleports the executing player to the given
 * dimension, preserving their world-coordinates (X / Y / Z) and facing direction.
 * Requires permission level 2.
 */
@EventBusSubscriber(modid = "stellardepths")
public final class ModCommands {

    /**
     * Holds only static members and is never instantiated.
     */
    private ModCommands() {}

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // buildDtp returns a fresh builder on each call, and register turns it into a node in this
        // event's dispatcher.
        event.getDispatcher().register(buildDtp());
    }

    // ── /dtp <dimension> ─────────────────────────────────────

    private static LiteralArgumentBuilder<CommandSourceStack> buildDtp() {
        // The requires predicate hides the command from sources below permission level 2. executes
        // is attached only to the argument node, so a bare /dtp with no dimension has no executor
        // and is reported as incomplete.
        return Commands.literal("dtp")
                .requires(src -> src.hasPermission(2))           // op-only
                .then(Commands.argument("dimension", DimensionArgument.dimension())
                        .executes(ModCommands::execute));
    }

    /**
     * Returns 1 on success and 0 on any rejection. getEntityOrException throws
     * CommandSyntaxException when the source has no entity, such as the server console.
     */
    private static int execute(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        CommandSourceStack src = ctx.getSource();
        Entity entity = src.getEntityOrException();

        // An entity source that is not a player, such as a mob running the command through execute
        // as, gets an explicit failure instead.
        if (!(entity instanceof ServerPlayer player)) {
            src.sendFailure(Component.literal("Only players can use /dtp"));
            return 0;
        }

        ServerLevel target = DimensionArgument.getDimension(ctx, "dimension");

        // Compares level keys, so a target equal to the player's current dimension is refused
        // rather than becoming a plain in-place move.
        if (player.serverLevel().dimension().equals(target.dimension())) {
            src.sendFailure(Component.translatable("commands.stellardepths.dtp.same_dimension"));
            return 0;
        }

        // Capture position + facing direction before teleporting
        double x   = player.getX();
        double y   = player.getY();
        double z   = player.getZ();
        float  yaw = player.getYRot();
        float  pitch = player.getXRot();

        // No coordinate scaling is applied, so a player at X 800 lands at X 800 in the target.
        player.teleportTo(target, x, y, z, yaw, pitch);

        // The message is built through a supplier, and the true flag also broadcasts it to other
        // operators. Coordinates are rounded to one decimal, so 12.345 is shown as 12.3.
        src.sendSuccess(() -> Component.translatable(
                "commands.stellardepths.dtp.success",
                target.dimension().location().toString(),
                String.format("%.1f", x),
                String.format("%.1f", y),
                String.format("%.1f", z)
        ), true);

        return 1;
    }
}
