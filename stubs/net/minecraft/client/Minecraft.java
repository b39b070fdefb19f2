// Stand-in for Minecraft's client (stubs/, not the game): its player, its main thread's work queue and its HUD.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.neoforge.client.gui.overlay.ExtendedGui;

public class Minecraft implements Executor {
    private static Minecraft instance;
    public final LocalPlayer player;
    public final Font font = new Font();
    /**
     * The size is fixed here, while the game's window follows the real screen and GUI scale.
     */
    private final Window window = new Window(427, 240); // 1280x720 at GUI scale 3
    private final ExtendedGui gui = new ExtendedGui();
    private final Queue<Runnable> mainThreadWork = new ArrayDeque<>();

    public Minecraft(LocalPlayer player) {
        this.player = player;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    // Work handed over from the network, run on the main thread before the next frame
    @Override
    public void execute(Runnable work) {
        mainThreadWork.add(work);
    }

    // One frame: the queued work, then the HUD; returns what the HUD drew
    public String runTick() {
        for(Runnable work; (work = mainThreadWork.poll()) != null; )
            work.run();
        StringBuilder drawn = new StringBuilder();
        gui.render(new GuiGraphics(drawn), 0.0F);
        return drawn.toString();
    }
}
