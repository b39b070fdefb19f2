// Stand-in for NeoForge's FMLEnvironment (stubs/, not the loader): the stand-in host is the physical client of a single-player game.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
