package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for Minecraft's TradeOffers: the offer factories per profession and level.
public final class class_3853 {
	public static final Map<class_3852, Map<Integer, List<class_1652>>> field_15431 = new HashMap<>();

	public interface class_1652 {
		class_1914 method_7246(Object entity, Object random);
	}
}
