package unnamed;

/** Stand-in for the game's block with a tile entity (Minecraft 1.6), not the game itself. */
public abstract class amt extends aqw
{
    public amt(int par1, ajz par2Material)
    {
        super(par1, par2Material);
    }

    /** Makes the tile entity; the world sets its world and position. */
    public abstract asm b(abv par1World);
}
