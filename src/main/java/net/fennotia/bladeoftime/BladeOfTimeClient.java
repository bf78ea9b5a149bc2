/*
 * Client entry point with no client-only setup; its method is empty.
 */
package net.fennotia.bladeoftime;

import net.fabricmc.api.ClientModInitializer;

public class BladeOfTimeClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
