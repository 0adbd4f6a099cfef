// Stand-in for Fabric API's ServerTickEvents; not Fabric.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

/**
 * Fabric also defines END_SERVER_TICK; absent here.
 */
public class ServerTickEvents {
    public static final Event<StartTick> START_SERVER_TICK = new Event<>(listeners -> server -> listeners.forEach(listener -> listener.onStartTick(server)));

    public interface StartTick {
        void onStartTick(MinecraftServer server);
    }
}
