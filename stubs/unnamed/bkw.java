package unnamed;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's integrated server (Minecraft 1.6), not the game itself. */
public class bkw extends MinecraftServer
{
    private final String folder;

    public bkw(String par1Str, jr par2World)
    {
        this.folder = par1Str;
        this.b = new jr[] {par2World};
    }

    /** The save's folder name. */
    public String L()
    {
        return this.folder;
    }
}
