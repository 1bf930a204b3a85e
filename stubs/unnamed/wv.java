package unnamed;

/** Stand-in for the game's creative tab (Minecraft 1.6): building blocks and decorations. */
public class wv
{
    public static final wv b = new wv(), f = new wv();
}
