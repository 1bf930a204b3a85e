package net.minecraft.server;

import unnamed.ac;
import unnamed.ik;
import unnamed.jr;

/** Stand-in for the game's server (Minecraft 1.6), not the game itself: its worlds and command manager. */
public class MinecraftServer
{
    private static MinecraftServer server;
    public jr[] b;
    private final ik commands = new ik();

    public MinecraftServer()
    {
        server = this;
    }

    public static MinecraftServer F()
    {
        return server;
    }

    public ac G()
    {
        return this.commands;
    }
}
