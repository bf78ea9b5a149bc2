package net.fabricmc.api;

// Stand-in for Fabric Loader's ClientModInitializer: the loader calls it on each "client" entrypoint.
public interface ClientModInitializer {
	void onInitializeClient();
}
