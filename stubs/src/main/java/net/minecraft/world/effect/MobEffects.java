// Stand-in for Minecraft's MobEffects (Searge names); not the game.
package net.minecraft.world.effect;

public class MobEffects {
    // HARM
    public static final MobEffect f_19602_ = new MobEffect("instant_damage");
    // CONFUSION
    public static final MobEffect f_19604_ = new MobEffect("nausea");
}
