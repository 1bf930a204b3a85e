package unnamed;

/** Stand-in for the game's client world (Minecraft 1.6), not the game itself: in single player it shows the server world. */
public class bda extends abv
{
    public bda(jr par1World)
    {
        super(par1World);
        this.I = true;
    }
}
