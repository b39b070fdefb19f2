// Stand-in for NeoForge's Mixin hook-up (stubs/, not the loader): a -javaagent that weaves the mixin configs that the mods' mods.toml declare.
package net.neoforged.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public class MixinAgent {
    public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for(URL modsToml : FMLLoader.modFiles())
            for(String config : FMLLoader.values(modsToml, "config"))
                Mixins.addConfiguration(config);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if(loader == null || name == null || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/"))
                    return null;
                try {
                    return MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch(Throwable t) {
                    // The JVM would swallow this and load the class unwoven: fail its load instead
                    t.printStackTrace();
                    return new byte[] {1};
                }
            }
        });
    }
}
