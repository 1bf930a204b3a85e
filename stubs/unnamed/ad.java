package unnamed;

/** Stand-in for the game's command sender (Minecraft 1.6), not the game itself. */
public interface ad
{
    /** Shows the sender a chat line. */
    void a(String par1Str);
}
