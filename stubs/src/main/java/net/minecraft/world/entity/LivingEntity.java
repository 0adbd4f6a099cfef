// Stand-in for Minecraft's LivingEntity (Searge names); not the game.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity {
    // level
    public final Level f_19853_;
    private final BlockPos pos;
    public int remainingFireTicks;
    public final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();

    public LivingEntity(Level level, BlockPos pos) {
        this.f_19853_ = level;
        this.pos = pos;
    }

    // blockPosition()
    public BlockPos m_20183_() {
        return pos;
    }

    // setSecondsOnFire(int)
    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    // addEffect(MobEffectInstance)
    public boolean m_7292_(MobEffectInstance effect) {
        // Always stores the effect, replacing any same effect, unlike the game, which may refuse
        // or merge it.
        activeEffects.put(effect.effect(), effect);
        return true;
    }
}
