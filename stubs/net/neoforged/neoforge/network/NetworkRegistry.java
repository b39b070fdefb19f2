// Stand-in for NeoForge's NetworkRegistry (stubs/, not the loader): builds the named channels and finds them when bytes arrive.
package net.neoforged.neoforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

    public static SimpleChannel findChannel(ResourceLocation name) {
        return CHANNELS.get(name);
    }

    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Predicate<String> clientAcceptedVersions;
        private Predicate<String> serverAcceptedVersions;
        private Supplier<String> networkProtocolVersion;

        private ChannelBuilder(ResourceLocation name) {
            this.name = name;
        }

        public static ChannelBuilder named(ResourceLocation name) {
            return new ChannelBuilder(name);
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> clientAcceptedVersions) {
            this.clientAcceptedVersions = clientAcceptedVersions;
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> serverAcceptedVersions) {
            this.serverAcceptedVersions = serverAcceptedVersions;
            return this;
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> networkProtocolVersion) {
            this.networkProtocolVersion = networkProtocolVersion;
            return this;
        }

        // In single player both ends run this same channel: each must accept its own version, as the handshake checks
        public SimpleChannel simpleChannel() {
            String version = networkProtocolVersion.get();
            if(!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version))
                throw new IllegalStateException("Channel " + name + " refuses its own version " + version);
            SimpleChannel channel = new SimpleChannel(name);
            // Building the same name twice silently replaces the earlier channel here, whereas
            // NeoForge refuses a channel name that is already registered.
            CHANNELS.put(name, channel);
            return channel;
        }
    }
}
