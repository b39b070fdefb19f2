// Stand-in for NeoForge's PlayNetworkDirection (stubs/, not the loader): which way a packet travels.
package net.neoforged.neoforge.network;

public enum PlayNetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT
}
