package unnamed;

/** Stand-in for the game's math helper (Minecraft 1.6), not the game itself. */
public class lr
{
    /** Floor. */
    public static int c(double par0)
    {
        int i = (int)par0;
        return par0 < i ? i - 1 : i;
    }
}
