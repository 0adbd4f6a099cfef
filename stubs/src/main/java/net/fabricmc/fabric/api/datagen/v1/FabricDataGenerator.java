// Stand-in for Fabric API's FabricDataGenerator; not Fabric.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
