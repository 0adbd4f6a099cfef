/*
 * Sets entities alight when they are beside torches or campfires, and damages them beside
 * stonecutters; each of the three effects can be turned off in a properties file. The constructor
 * reads the three flags from config/dangerclose.properties through DCIO, or writes that file with
 * all flags true when nothing exists at the path. The flags are static, so every instance shares
 * them, and the most recently constructed instance decides their values. On each server tick,
 * onStartTick scans the entities of one world, collects six blocks around each entity, and applies
 * an effect for every enabled match.
 */
package net.vallefen.dangerclose.event;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.vallefen.dangerclose.DangerClose;
import net.vallefen.dangerclose.util.ConfigNode;
import net.vallefen.dangerclose.util.DCIO;
import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.server.MinecraftServer;

public class DangerEvent implements ServerTickEvents.StartTick {
    /**
     * Static and boxed: each is true, the default, until a matching key is read, and every tick
     * unboxes all three.
     */
    private static Boolean TORCHES_BURN = true;
    private static Boolean CAMPFIRES_BURN = true;
    private static Boolean STONECUTTERS_CUT = true;

    public DangerEvent() {
        // Attempt to load the options from the config file
        if (new File("config/dangerclose.properties").isFile() && !new File("config/dangerclose.properties").isDirectory()){
            DangerClose.LOGGER.info("Config file was found. Attempting to read...");

            // Keys are matched with contains, not equals, so a key such as OLD_TORCHES_BURN also
            // sets TORCHES_BURN, and a later matching node overrides an earlier one.
            LinkedList<ConfigNode> retrievedList = DCIO.readLinkedListFromFile("config/dangerclose.properties");
            for(ConfigNode node : retrievedList){
                // Check the names of each node and get their values
                if(node.CONFIG_NAME.contains("TORCHES_BURN")){
                    TORCHES_BURN = node.value;
                    DangerClose.LOGGER.info("We found " + node.CONFIG_NAME + " with value: " + node.value.toString());
                }
                if(node.CONFIG_NAME.contains("CAMPFIRES_BURN")){
                    CAMPFIRES_BURN = node.value;
                    DangerClose.LOGGER.info("We found " + node.CONFIG_NAME + " with value: " + node.value.toString());
                }
                if(node.CONFIG_NAME.contains("STONECUTTERS_CUT")){
                    STONECUTTERS_CUT = node.value;
                    DangerClose.LOGGER.info("We found " + node.CONFIG_NAME + " with value: " + node.value.toString());
                }
            }
            DangerClose.LOGGER.info("Config loaded from file: config/dangerclose.properties");

            // We will create the file since it's not there
        } else if(!new File("config/dangerclose.properties").isFile() && !new File("config/dangerclose.properties").isDirectory()) {
            DangerClose.LOGGER.info("Config not found. Initializing file, please restart your game to edit.");

            LinkedList<ConfigNode> configList = new LinkedList<>();

            // Default config nodes
            configList.add(new ConfigNode("TORCHES_BURN", true));
            configList.add(new ConfigNode("CAMPFIRES_BURN", true));
            configList.add(new ConfigNode("STONECUTTERS_CUT", true));
            // Writing the list to file for serialization
            DCIO.writeLinkedListToFile(configList, "config/dangerclose.properties");

            // The flags are static and may hold values from an earlier instance, so they are reset
            // to match the defaults just written.
            TORCHES_BURN = true;
            CAMPFIRES_BURN = true;
            STONECUTTERS_CUT = true;

        } else {
            // Only a directory at the path reaches here; the flags keep their current values,
            // which are true unless an earlier instance changed them.
            DangerClose.LOGGER.info("config/dangerclose.properties was found as a directory. Please delete it...");
        }
    }

    // Blocks of interest we use later
    private static final class_2248 aTorch = class_2246.field_10336;
    private static final class_2248 aSoulTorch = class_2246.field_22092;
    private static final class_2248 aWallTorch = class_2246.field_10099;
    private static final class_2248 aSoulWallTorch = class_2246.field_22093;
    private static final class_2248 aCampfire = class_2246.field_17350;
    private static final class_2248 aSoulCampfire = class_2246.field_23860;
    private static final class_2248 aStoneCutter = class_2246.field_16335;
    public void onStartTick(MinecraftServer server){
        // Runs every tick and prints the three flags joined with no separator, for example
        // "truetruefalse".
        DangerClose.LOGGER.info(TORCHES_BURN.toString() + CAMPFIRES_BURN.toString() + STONECUTTERS_CUT.toString());
        // Go through every entity in the first world of the server
        for (class_1297 entity : server.method_3738().iterator().next().method_27909()){
            List<class_2248> blocks = new ArrayList<>();

            // The block the entity stands in, plus the one above and the four beside it
            blocks.add(server.method_3738().iterator().next().method_8320(entity.method_24515()).method_26204());
            blocks.add(server.method_3738().iterator().next().method_8320(entity.method_24515().method_10084()).method_26204());
            blocks.add(server.method_3738().iterator().next().method_8320(entity.method_24515().method_10095()).method_26204());
            blocks.add(server.method_3738().iterator().next().method_8320(entity.method_24515().method_10078()).method_26204());
            blocks.add(server.method_3738().iterator().next().method_8320(entity.method_24515().method_10072()).method_26204());
            blocks.add(server.method_3738().iterator().next().method_8320(entity.method_24515().method_10067()).method_26204());
            // Each matching position acts on its own, so an entity with torches on two sides gets
            // method_5639(2) twice in one tick, and two neighbouring stonecutters deal 4.0F twice.
            for(class_2248 block : blocks){
                if((block == aTorch || block == aSoulTorch || block == aWallTorch || block == aSoulWallTorch) && TORCHES_BURN){
                    entity.method_5639(2);
                }
                if((block == aCampfire || block == aSoulCampfire) && CAMPFIRES_BURN){
                    entity.method_5639(2);
                }
                if(block == aStoneCutter && STONECUTTERS_CUT){
                    // The damage source comes from the entity's method_48923().method_48826()
                    // chain, and the damage amount is fixed at 4.0F.
                    entity.method_5643(entity.method_48923().method_48826(), 4.0F);
                }
            }

        }
    }
}
