package unnamed;

/** Stand-in for the game's wrong-usage exception (Minecraft 1.6), not the game itself. */
public class bc extends RuntimeException
{
    public bc(String par1Str, Object ... par2ArrayOfObj)
    {
        super(par1Str);
    }
}
