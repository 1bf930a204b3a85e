package unnamed;

/** Stand-in for the game's glass-like block (Minecraft 1.6), not the game itself. */
public class aon extends aqw
{
    public aon(int par1, String par2Str, ajz par3Material, boolean par4)
    {
        super(par1, par3Material);
    }
}
