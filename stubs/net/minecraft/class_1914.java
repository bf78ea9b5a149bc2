package net.minecraft;

// Stand-in for Minecraft's TradeOffer.
public record class_1914(class_1799 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
}
