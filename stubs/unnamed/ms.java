package unnamed;

/** Stand-in for the game's icon register (Minecraft 1.6): the renderer is not rebuilt. */
public interface ms
{
    Object a(String par1Str);
}
