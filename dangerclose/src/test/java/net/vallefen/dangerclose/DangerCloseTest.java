/*
 * Checks both loader paths of the mod, using the files config/dangerclose-common.toml and
 * config/dangerclose.properties under the working directory. The Fabric path is the DangerEvent
 * that the @BeforeAll method registers on the static tick event, and it is the only listener for
 * every test; the Forge path posts one living tick to a handler class on its own bus. Before each
 * test both files are deleted and rebuilt by constructing DangerClose and DangerEvent again, so
 * one test's edits to them never reach the next. Each check puts one block east of an entity and
 * reads what one tick left.
 */
package net.vallefen.dangerclose;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import net.vallefen.dangerclose.entity.DCDetector;
import net.vallefen.dangerclose.entity.TorchDetection;
import net.vallefen.dangerclose.event.DangerEvent;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.EventBus;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DangerCloseTest {
    private static final Path SETTINGS = Path.of("config/dangerclose-common.toml");
    private static final Path SWITCHES = Path.of("config/dangerclose.properties");

    @BeforeAll
    static void startFabricWithAFolderAtTheSwitchFile() throws Exception {
        Files.deleteIfExists(SWITCHES);
        // A folder sits where the switch file belongs, so the DangerEvent built by onInitialize
        // cannot write it; the check below still expects torches to burn.
        Files.createDirectories(SWITCHES);
        // Registers the only Fabric tick listener for this class; DangerEvent instances built
        // later are never registered.
        new DangerClose().onInitialize();
        assertEquals(40, tickBeside(class_2246.field_10336).fireTicks);
    }

    @BeforeEach
    void startWithoutSettingsFiles() throws Exception {
        Files.deleteIfExists(SETTINGS);
        // Also removes the folder from the @BeforeAll method; deleteIfExists throws if that folder
        // is not empty.
        Files.deleteIfExists(SWITCHES);
        new DangerClose();
        new DangerEvent();
    }

    // The block east of the entity, on a bus holding only the handler.
    private static LivingEntity tickBeside(Class<?> handler, String blockId) throws Exception {
        Level level = new Level();
        level.blocks.put(new BlockPos(1, 64, 0), new BlockState(new ResourceLocation(blockId)));
        LivingEntity entity = new LivingEntity(level, new BlockPos(0, 64, 0));
        // Uses its own bus, not MinecraftForge.EVENT_BUS, so earlier registrations cannot act.
        EventBus bus = new EventBus();
        bus.register(handler);
        bus.post(new LivingEvent.LivingTickEvent(entity));
        return entity;
    }

    private static void restartWithOff(String setting) throws Exception {
        // Plain text swap, e.g. "campfire burn" = true becomes "campfire burn" = false; text that
        // is absent changes nothing and raises no error.
        Files.writeString(SETTINGS, Files.readString(SETTINGS).replace(setting + " = true", setting + " = false"));
        new DangerClose();
    }

    @Test
    void dcDetectorBurnsBesideTorchesAndCampfiresAndCutsBesideStonecutters() throws Exception {
        // 40 ticks is what m_20254_(2) gives: 2 seconds at 20 ticks each.
        assertEquals(40, tickBeside(DCDetector.class, "minecraft:wall_torch").remainingFireTicks);
        LivingEntity entity = tickBeside(DCDetector.class, "minecraft:soul_campfire");
        assertEquals(40, entity.remainingFireTicks);
        assertTrue(entity.activeEffects.isEmpty());
        assertEquals(Set.of(MobEffects.f_19602_), tickBeside(DCDetector.class, "minecraft:stonecutter").activeEffects.keySet());
        entity = tickBeside(DCDetector.class, "minecraft:stone");
        assertEquals(0, entity.remainingFireTicks);
        assertTrue(entity.activeEffects.isEmpty());
    }

    @Test
    void torchDetectionBurnsBesideTorchAndCutsBesideStonecutter() throws Exception {
        assertEquals(40, tickBeside(TorchDetection.class, "minecraft:torch").remainingFireTicks);
        assertEquals(Set.of(MobEffects.f_19602_), tickBeside(TorchDetection.class, "minecraft:stonecutter").activeEffects.keySet());
    }

    @Test
    void settingsAreWrittenWithTheirDefaultsAndEditsAreReadAtTheNextStart() throws Exception {
        String written = Files.readString(SETTINGS);
        // Keys with spaces come out quoted and stonecutter does not, so restartWithOff must be
        // given the quotes.
        assertTrue(written.contains("\"torch burn\" = true") && written.contains("\"campfire burn\" = true") && written.contains("stonecutter = true"), written);
        restartWithOff("\"campfire burn\"");
        LivingEntity entity = tickBeside(DCDetector.class, "minecraft:campfire");
        assertEquals(0, entity.remainingFireTicks);
        // With the campfire switch off, nausea (f_19604_) is expected instead of fire.
        assertEquals(Set.of(MobEffects.f_19604_), entity.activeEffects.keySet());
        restartWithOff("\"torch burn\"");
        assertEquals(0, tickBeside(DCDetector.class, "minecraft:torch").remainingFireTicks);
    }

    /**
     * Fabric counterpart: one tick through every registered listener, with an empty second level
     * after the overworld so that more than one level is walked.
     */
    private static class_1297 tickBeside(class_2248 block) {
        class_3218 overworld = new class_3218();
        overworld.blocks.put(new class_2338(1, 64, 0), new class_2680(block));
        class_1297 entity = new class_1297(new class_2338(0, 64, 0));
        overworld.entities.add(entity);
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(new MinecraftServer(List.of(overworld, new class_3218())));
        return entity;
    }

    @Test
    void defaultSwitchesAreWrittenAndDangerousBlocksHurt() throws Exception {
        assertEquals(List.of("TORCHES_BURN=true", "CAMPFIRES_BURN=true", "STONECUTTERS_CUT=true"), Files.readAllLines(SWITCHES));
        assertEquals(40, tickBeside(class_2246.field_10099).fireTicks);
        assertEquals(40, tickBeside(class_2246.field_23860).fireTicks);
        // Health drops from 20 to 16, so a stonecutter is expected to deal 4 in one tick.
        assertEquals(16.0F, tickBeside(class_2246.field_16335).health);
        class_1297 entity = tickBeside(class_2246.field_10340);
        assertEquals(0, entity.fireTicks);
        assertEquals(20.0F, entity.health);
    }

    @Test
    void editedSwitchFileIsReadAtTheNextConstruction() throws Exception {
        Files.writeString(SWITCHES, "TORCHES_BURN=false\nCAMPFIRES_BURN=true\nSTONECUTTERS_CUT=true\n");
        new DangerEvent();
        // This tick reaches the listener from the @BeforeAll method; the instance built above is
        // not registered.
        assertEquals(0, tickBeside(class_2246.field_10336).fireTicks);
        assertEquals(16.0F, tickBeside(class_2246.field_16335).health);
    }

    @Test
    void folderAtTheSwitchFileGetsNothingWritten() throws Exception {
        // Files.delete needs the switch file that the setup wrote and throws if it is absent.
        Files.delete(SWITCHES);
        Files.createDirectory(SWITCHES);
        new DangerEvent();
        assertEquals(0, SWITCHES.toFile().list().length);
    }

    @Test
    void fabricModJsonEntrypointsImplementTheLoadersInterfaces() throws Exception {
        var entrypoints = JsonParser.parseString(new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject().getAsJsonObject("entrypoints");
        // Class.forName throws for a missing class; only the first entry of each list is checked.
        assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString())));
        assertTrue(DataGeneratorEntrypoint.class.isAssignableFrom(Class.forName(entrypoints.getAsJsonArray("fabric-datagen").get(0).getAsString())));
    }
}
