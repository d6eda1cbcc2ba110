package com.dalvotor.stellardepths.block;

import com.dalvotor.stellardepths.StellarDepths;
import com.dalvotor.stellardepths.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Test block — right-click to play the fart sound three times over 18 ticks:
 *   t=0:  fart at vol 1.0, pitch 1.0
 *   t=8:  fart at vol 0.6, pitch 0.85
 *   t=18: fart at vol 0.3, pitch 0.7
 * Also awards the houston_we_have_a_fart advancement.
 */
public final class StrangeBlock extends Block {
    /** Follow-up sounds, each tagged with the server tick it is due on; server thread only. */
    private static final List<TickTask> PENDING = new ArrayList<>();

    public StrangeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level,
                                                BlockPos pos, Player player,
                                                BlockHitResult hit) {
        if (level.isClientSide()) {
            player.swing(InteractionHand.MAIN_HAND);
            return InteractionResult.SUCCESS;
        }
        // These checks bind the server types used below; any other level or player is passed on.
        if (!(level instanceof ServerLevel serverLevel)) return InteractionResult.PASS;
        if (!(player instanceof ServerPlayer serverPlayer)) return InteractionResult.PASS;

        // 3-shot fart release.
        serverLevel.playSound(null, pos, ModSounds.FART.get(),
                SoundSource.BLOCKS, 1.0F, 1.0F);

        // Both follow-up sounds wait, tagged with the server tick they are due on, until
        // onLevelTick plays them.
        int now = serverLevel.getServer().getTickCount();
        PENDING.add(new TickTask(now + 8,
                () -> serverLevel.playSound(null, pos, ModSounds.FART.get(),
                        SoundSource.BLOCKS, 0.6F, 0.85F)));
        PENDING.add(new TickTask(now + 18,
                () -> serverLevel.playSound(null, pos, ModSounds.FART.get(),
                        SoundSource.BLOCKS, 0.3F, 0.7F)));

        // The advancement is looked up by ID on each use. If no datapack defines it, the sounds
        // still play and nothing is awarded.
        AdvancementHolder holder = serverLevel.getServer().getAdvancements()
                .get(ResourceLocation.fromNamespaceAndPath(StellarDepths.MOD_ID,
                        "houston_we_have_a_fart"));
        if (holder != null) {
            // The criterion name must match the one in the advancement JSON. Awarding a criterion
            // that is already done changes nothing.
            serverPlayer.getAdvancements().award(holder, "trigger_fart");
        }
        // The client already swung the arm and returned SUCCESS, so the server only reports the
        // use as handled.
        return InteractionResult.CONSUME;
    }

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        int now = serverLevel.getServer().getTickCount();
        PENDING.removeIf(task -> {
            if (task.getTick() > now) return false;
            task.run();
            return true;
        });
    }
}
