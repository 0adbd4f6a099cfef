/*
 * Runs on every living-entity tick event and tests seven block positions: the position from
 * m_20183_() and six offsets of it. If the burn-damage config flag is on and a block there has the
 * BURN_DANGER tag, the entity gets m_20254_(2). If the stonecutter-damage flag is on and a block
 * has CUTTING_DANGER, the entity gets a MobEffectInstance of MobEffects.f_19602_. Nothing is kept
 * between ticks, because each call reads the level and the config anew, and the two groups of
 * checks do not depend on each other.
 */
package net.vallefen.dangerclose.entity;

import net.vallefen.dangerclose.config.DangerCloseCommonConfigs;
import net.vallefen.dangerclose.init.ModTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus by mod id, so the static handler below is called without any
 * explicit registration.
 */
@Mod.EventBusSubscriber(modid = "dangerclose")
public class TorchDetection {

    // Checks the entity's own block and the six blocks around it for dangerous tags.
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        // The handler has no check on side or entity type, so any entity for which this event
        // fires goes through all fourteen tests below.
        LivingEntity entity = event.getEntity();
        // The level is read once here and reused for all fourteen block-state lookups.
        Level level = entity.f_19853_;

        // The config flag is read again for each position. Every matching position repeats the
        // same call with 2, so standing next to several tagged blocks gives the same argument, not
        // a larger one.
        if ((boolean) DangerCloseCommonConfigs.ENABLE_BURN_DAMAGE.get()&&level.m_8055_(entity.m_20183_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.BURN_DANGER))
            entity.m_20254_(2);
        // Each test calls m_20183_() again instead of keeping a local position, so all seven
        // offsets are taken from wherever the entity stands at this point in the tick.
        if ((boolean) DangerCloseCommonConfigs.ENABLE_BURN_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_7494_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.BURN_DANGER))
            entity.m_20254_(2);
        // These ifs are not chained with else. If tagged blocks sit at three of the seven
        // positions, m_20254_(2) runs three times in one tick.
        if ((boolean) DangerCloseCommonConfigs.ENABLE_BURN_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_7495_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.BURN_DANGER))
            entity.m_20254_(2);
        if ((boolean) DangerCloseCommonConfigs.ENABLE_BURN_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_122012_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.BURN_DANGER))
            entity.m_20254_(2);
        if ((boolean) DangerCloseCommonConfigs.ENABLE_BURN_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_122029_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.BURN_DANGER))
            entity.m_20254_(2);
        if ((boolean) DangerCloseCommonConfigs.ENABLE_BURN_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_122019_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.BURN_DANGER))
            entity.m_20254_(2);
        // anyMatch stops at the first tag that is the same object as BURN_DANGER, so the tags
        // after a match are not read.
        if ((boolean) DangerCloseCommonConfigs.ENABLE_BURN_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_122024_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.BURN_DANGER))
            entity.m_20254_(2);


        // The two groups use separate flags and tags, so a block carrying both tags can trigger
        // both effects in the same tick.
        if ((boolean) DangerCloseCommonConfigs.ENABLE_STONECUTTER_DAMAGE.get()&&level.m_8055_(entity.m_20183_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.CUTTING_DANGER))
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_,1,0,false,false));
        // The arguments are a duration of 1 tick, amplifier 0, and false for both ambient and
        // visible. The effect therefore lasts only while the entity keeps meeting the condition
        // and is renewed on every tick. Its particles stay hidden.
        if ((boolean) DangerCloseCommonConfigs.ENABLE_STONECUTTER_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_7494_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.CUTTING_DANGER))
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_,1,0,false,false));
        if ((boolean) DangerCloseCommonConfigs.ENABLE_STONECUTTER_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_7495_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.CUTTING_DANGER))
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_,1,0,false,false));
        // Each matching position builds its own new instance with the same values. Two tagged
        // positions therefore pass two equal instances to m_7292_ in the same tick.
        if ((boolean) DangerCloseCommonConfigs.ENABLE_STONECUTTER_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_122012_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.CUTTING_DANGER))
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_,1,0,false,false));
        if ((boolean) DangerCloseCommonConfigs.ENABLE_STONECUTTER_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_122029_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.CUTTING_DANGER))
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_,1,0,false,false));
        if ((boolean) DangerCloseCommonConfigs.ENABLE_STONECUTTER_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_122019_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.CUTTING_DANGER))
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_,1,0,false,false));
        // These seven positions are the only ones tested, so a tagged block anywhere else never
        // sets off either effect.
        if ((boolean) DangerCloseCommonConfigs.ENABLE_STONECUTTER_DAMAGE.get()&&level.m_8055_(entity.m_20183_().m_122024_()).m_204343_().anyMatch(blockTagKey -> blockTagKey == ModTags.Blocks.CUTTING_DANGER))
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_,1,0,false,false));
    }
}
