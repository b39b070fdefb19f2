// Stand-in for NeoForge's NetworkEvent (stubs/, not the loader): the context a packet's handler gets on the receiving side.
package net.neoforged.neoforge.network;

import java.util.concurrent.Executor;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final PlayNetworkDirection direction;
        private final ServerPlayer sender; // null for packets sent to the client
        private final Executor mainThread;
        private boolean packetHandled;

        public Context(PlayNetworkDirection direction, ServerPlayer sender, Executor mainThread) {
            this.direction = direction;
            this.sender = sender;
            this.mainThread = mainThread;
        }

        public PlayNetworkDirection getDirection() {
            return direction;
        }

        public ServerPlayer getSender() {
            return sender;
        }

        // Runs work on the receiving side's main thread
        public void enqueueWork(Runnable work) {
            mainThread.execute(work);
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

        public boolean getPacketHandled() {
            return packetHandled;
        }
    }
}
