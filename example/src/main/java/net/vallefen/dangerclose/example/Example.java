/*
 * Command-line driver that runs one tick per block id given as an argument: first on the Forge
 * path, through the global Forge bus with both detector classes registered, then on the Fabric
 * path, through the tick listener that onInitialize registers. Registration and the data generator
 * run once before the loop, while each id gets a fresh level, overworld and entity, so no result
 * carries over. Constructing DangerClose also loads and saves config/dangerclose-common.toml.
 */
package net.vallefen.dangerclose.example;

import java.lang.reflect.Field;
import java.util.List;
import net.vallefen.dangerclose.DangerClose;
import net.vallefen.dangerclose.ExampleModDataGenerator;
import net.vallefen.dangerclose.entity.DCDetector;
import net.vallefen.dangerclose.entity.TorchDetection;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * The loaders' part: each block id given, east of an entity, for one tick under each loader.
 */
public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        MinecraftForge.EVENT_BUS.register(DCDetector.class);
        MinecraftForge.EVENT_BUS.register(TorchDetection.class);
        new DangerClose().onInitialize();
        new ExampleModDataGenerator().onInitializeDataGenerator(new FabricDataGenerator());

        for (String id : args) {
            Level level = new Level();
            level.blocks.put(new BlockPos(1, 64, 0), new BlockState(new ResourceLocation(id)));
            LivingEntity living = new LivingEntity(level, new BlockPos(0, 64, 0));
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
            // Both handler classes act on this one entity, so the line shows their combined
            // result.
            System.out.println(id + " Forge: fire ticks " + living.remainingFireTicks + ", effects " + living.activeEffects.keySet());

            // Air unless one of class_2246's blocks has the id.
            class_3218 overworld = new class_3218();
            for (Field field : class_2246.class.getFields()) {
                // Every public field is read with get(null) and cast to class_2248; e.g.
                // minecraft:stone matches field_10340.
                if (((class_2248) field.get(null)).id().equals(id)) {
                    overworld.blocks.put(new class_2338(1, 64, 0), new class_2680((class_2248) field.get(null)));
                }
            }
            class_1297 entity = new class_1297(new class_2338(0, 64, 0));
            overworld.entities.add(entity);
            // Only the overworld is passed, unlike the tests, which add an empty second level.
            ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(new MinecraftServer(List.of(overworld)));
            System.out.println(id + " Fabric: fire ticks " + entity.fireTicks + ", health " + entity.health);
        }
    }
}
