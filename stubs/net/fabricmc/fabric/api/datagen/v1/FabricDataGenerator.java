package net.fabricmc.fabric.api.datagen.v1;

// Stand-in for Fabric API's FabricDataGenerator, which a datagen run hands to the entrypoint.
public class FabricDataGenerator {
}
