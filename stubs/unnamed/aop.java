package unnamed;

/** Stand-in for the game's falling block (Minecraft 1.6), not the game itself: the statics the mod calls. */
public class aop
{
    /** Falls at once instead of as an entity. */
    public static boolean c;

    /** A falling block can fall into this spot: air, fire or a liquid. */
    public static boolean a_(abv par0World, int par1, int par2, int par3)
    {
        int id = par0World.a(par1, par2, par3);
        return id == 0 || id == aqw.aw.cF || aqw.s[id].cU.a();
    }
}
