// Stand-in for NeoForge's mod loader (stubs/, not the loader): reads the mods' mods.toml, constructs each mod and registers its parts.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterGuiOverlaysEvent;
import net.neoforged.neoforge.client.gui.overlay.ExtendedGui;
import net.neoforged.neoforge.common.NeoForge;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class FMLLoader {
    private static final Pattern ENTRY = Pattern.compile("(?m)^\\s*(\\w+)\\s*=\\s*\"([^\"]*)\"");

    // Every mods.toml on the class path, one per mod file
    static List<URL> modFiles() throws IOException {
        return Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"));
    }

    // The values that a mods.toml gives to key, such as modId or each [[mixins]] config
    static List<String> values(URL modsToml, String key) throws IOException {
        try(InputStream in = modsToml.openStream()) {
            Matcher entry = ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> values = new ArrayList<>();
            while(entry.find())
                if(entry.group(1).equals(key))
                    values.add(entry.group(2));
            return values;
        }
    }

    // Finds the @Mod and @Mod.EventBusSubscriber classes by reading the class files under each mod's root,
    // never by loading them (a mixin class must not be loaded), constructs each mod with its own mod bus,
    // registers the subscribers on NeoForge.EVENT_BUS, then posts the setup events to the mod bus
    public static void loadMods() throws Exception {
        for(URL modsToml : modFiles()) {
            for(String modId : values(modsToml, "modId"))
                Language.load(modId);
            List<String> mods = new ArrayList<>();
            List<String> subscribers = new ArrayList<>();
            try(Stream<Path> files = Files.walk(Path.of(modsToml.toURI()).getParent().getParent())) {
                for(Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
                    new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                        private String name;

                        @Override
                        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                            this.name = name.replace('/', '.');
                        }

                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            if(descriptor.equals("Lnet/neoforged/fml/common/Mod;"))
                                mods.add(name);
                            else if(descriptor.equals("Lnet/neoforged/fml/common/Mod$EventBusSubscriber;"))
                                subscribers.add(name);
                            return null;
                        }
                    }, ClassReader.SKIP_CODE);
            }
            List<IEventBus> modBuses = new ArrayList<>();
            for(String mod : mods) {
                IEventBus modBus = BusBuilder.builder().build();
                Class.forName(mod).getConstructor(IEventBus.class).newInstance(modBus);
                modBuses.add(modBus);
            }
            for(String subscriber : subscribers)
                NeoForge.EVENT_BUS.register(Class.forName(subscriber));
            for(IEventBus modBus : modBuses) {
                modBus.post(new FMLCommonSetupEvent());
                if(FMLEnvironment.dist.isClient())
                    modBus.post(new RegisterGuiOverlaysEvent(ExtendedGui.OVERLAYS));
            }
        }
    }
}
