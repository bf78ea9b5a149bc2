package net.minecraft;

// Stand-in for Minecraft's VillagerProfession: the cleric.
public record class_3852(String id) {
	public static final class_3852 field_17055 = new class_3852("cleric");
}
