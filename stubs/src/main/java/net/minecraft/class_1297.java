// Stand-in for Minecraft's Entity (class_1297); not the game.
package net.minecraft;

public class class_1297 {
    private final class_2338 pos;
    public int fireTicks;
    public float health = 20.0F;

    public class_1297(class_2338 pos) {
        this.pos = pos;
    }

    // blockPosition()
    public class_2338 method_24515() {
        return pos;
    }

    // setSecondsOnFire(int)
    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    // hurt(DamageSource, float)
    public boolean method_5643(class_1282 source, float amount) {
        // Always subtracts, unlike game mobs, which ignore hits while briefly invulnerable.
        health -= amount;
        return true;
    }

    // damageSources()
    public class_8109 method_48923() {
        return new class_8109();
    }
}
