/*
 * Applies block-proximity hazards to every living entity on each living tick. One static Forge
 * handler reads the entity's level and block position and runs up to three independent checks, for
 * the torch, campfire and cutting danger tags. Each check scans seven positions derived from that
 * block position. On a match it either calls a method on the entity with the fixed value 2 or adds
 * a mob effect. The campfire check runs whichever way its flag is set, with the flag choosing the
 * outcome, and no state is carried between ticks.
 */
package net.vallefen.dangerclose.entity;

import net.vallefen.dangerclose.config.DCCommonConfigs;
import net.vallefen.dangerclose.init.DCTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers this class's static subscriber methods on the Forge event bus for the dangerclose mod
 * id, so the handler must stay static to be picked up.
 */
@Mod.EventBusSubscriber(modid = "dangerclose")
public class DCDetector {
    /**
     * Runs once per tick for each living entity. When both flags are on and nothing matches, one
     * tick costs 21 block lookups (seven positions times three tags). A match at the first
     * position costs only one lookup for that check.
     */
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // The level is read once and shared by all three scans below.
        Level level = entity.f_19853_;
        //if entity is in or next to a block in the tag
        if (DCCommonConfigs.ENABLE_TORCH_BURN_DAMAGE.get()) {
            // The seven conditions are joined by ||, so evaluation stops at the first position
            // whose tag-key stream contains the torch danger key. Keys are compared with ==, by
            // reference.
            if (level.m_8055_(entity.m_20183_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.TORCH_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_7494_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.TORCH_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_7495_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.TORCH_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122012_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.TORCH_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122029_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.TORCH_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122019_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.TORCH_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122024_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.TORCH_BURN_DANGER)) {
                // The campfire branch passes the same value 2. An entity beside both a
                // torch-tagged and a campfire-tagged block gets this call twice in one tick, with
                // the same argument.
                entity.m_20254_(2);
            }
        }
        //check the entity's block and the six blocks around it for a campfire
        //if campfire burn damage is off, apply nausea instead
        if (DCCommonConfigs.ENABLE_CAMPFIRE_BURN_DAMAGE.get()) {
            //got to campfire and burn
            if (level.m_8055_(entity.m_20183_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_7494_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_7495_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122012_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122029_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122019_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122024_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER)) {
                entity.m_20254_(2);
            }
        }
        else if (!DCCommonConfigs.ENABLE_CAMPFIRE_BURN_DAMAGE.get()) {
            // Reached only when the campfire flag is off. The same seven-position scan runs, but a
            // match adds an effect instead of making the call used above.
            if (level.m_8055_(entity.m_20183_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_7494_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_7495_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122012_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122029_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122019_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122024_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CAMPFIRE_BURN_DANGER)) {
                // A new effect instance with duration 10 and amplifier 10 is built and added on
                // every tick the match holds.
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 10, 10, false, false, false));
            }
        }

        // No alternative branch here. With the flag off, cutting-tagged blocks are ignored
        // entirely by this handler.
        if (DCCommonConfigs.ENABLE_STONECUTTER_DAMAGE.get()) {
            if (level.m_8055_(entity.m_20183_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CUTTING_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_7494_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CUTTING_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_7495_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CUTTING_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122012_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CUTTING_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122029_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CUTTING_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122019_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CUTTING_DANGER) ||
                    level.m_8055_(entity.m_20183_().m_122024_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == DCTags.Blocks.CUTTING_DANGER)) {
                // Uses duration 1 and amplifier 0, with the two-flag constructor overload. The
                // effect is added again on each tick the entity stays within range of a
                // cutting-tagged block.
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false));
            }

        }
    }

}
