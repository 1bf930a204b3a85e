package unnamed;

/** Stand-in for the game's living entity (Minecraft 1.6), not the game itself. */
public class oe extends nm
{
    /** Yaw. */
    public float A;

    public oe(abv par1World)
    {
        super(par1World);
    }
}
