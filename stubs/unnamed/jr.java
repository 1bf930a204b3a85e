package unnamed;

/** Stand-in for the game's server world (Minecraft 1.6), not the game itself. */
public class jr extends abv
{
    public jr(acf par1WorldType, long par2)
    {
        super(par1WorldType, par2);
    }
}
