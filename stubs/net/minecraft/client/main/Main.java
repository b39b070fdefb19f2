// Stand-in for Minecraft's start (stubs/, not the game): one single-player game, played from a console.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.SaturationMobEffect;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEvent;

public class Main {
    // The mods load once, before any game starts
    static {
        // The game loads mods in its own start-up; here it happens once for every game in the JVM.
        try {
            FMLLoader.loadMods();
        } catch(Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final ServerPlayer player; // the integrated server's player
    public final Minecraft client;
    private final Commands commands;

    // A new game: the player in survival with 20 food and 5 saturation; level 4 is single player with cheats on
    public Main(int permissionLevel) {
        LocalPlayer localPlayer = new LocalPlayer(new Level(true, new GameRules()), new ClientPacketListener());
        localPlayer.connection.addPlayer(localPlayer.getUUID(), new PlayerInfo(GameType.SURVIVAL));
        client = new Minecraft(localPlayer);
        player = new ServerPlayer(new ServerLevel(), permissionLevel, new ServerGamePacketListenerImpl(new Connection(client)));
        commands = new Commands();
    }

    public static void main(String[] args) throws IOException {
        Main game = new Main(4);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = input.readLine()) != null; )
            System.out.print(game.play(line));
    }

    // Acts one line as the player, lets the game tick, and returns the console's answer,
    // the chat messages the player received and the text the HUD drew
    public String play(String line) {
        String[] words = line.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        int ticks = 1;
        try {
            switch(words[0]) {
                case "eat" -> {
                    int nutrition = Integer.parseInt(words[1]);
                    float saturationModifier = Float.parseFloat(words[2]);
                    if(player.canEat(false))
                        player.getFoodData().eat(nutrition, saturationModifier);
                    else
                        out.append("You can't eat now\n");
                }
                case "exhaust" -> player.getFoodData().addExhaustion(Float.parseFloat(words[1]));
                case "effect" -> new SaturationMobEffect().applyEffectTick(player, Integer.parseInt(words[1]));
                case "gamerule" -> {
                    GameRules.Value rule = player.serverLevel().getGameRules().getRule(words[1]);
                    if(words.length > 2)
                        rule.set(words[2]);
                    out.append("Gamerule ").append(words[1]).append(words.length > 2 ? " is now set to: " : " is currently set to: ")
                            .append(rule).append('\n');
                }
                // the server tells the client of the new game mode, as the game does
                case "gamemode" -> client.player.connection.getPlayerInfo(client.player.getUUID()).setGameMode(GameType.valueOf(words[1].toUpperCase(Locale.ROOT)));
                // The game ticks 20 times a second by itself; here each played line runs one tick,
                // or as many as tick asks.
                case "tick" -> ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                default -> {
                    if(!line.startsWith("/"))
                        throw new IllegalArgumentException();
                    commands.performPrefixedCommand(player.createCommandSourceStack(), line);
                }
            }
        } catch(IllegalArgumentException | IndexOutOfBoundsException e) {
            return "Not understood: " + line + "\n";
        }
        String hud = "";
        for(int i = 0; i < ticks; i++)
            hud = tick();
        for(Component message : player.receivedMessages)
            out.append("[Chat] ").append(message.getString()).append('\n');
        player.receivedMessages.clear();
        return out + hud;
    }

    // One game tick: the server ticks its player, then the client draws a frame; returns what the HUD drew
    public String tick() {
        NeoForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(player));
        player.getFoodData().tick(player);
        return client.runTick();
    }
}
