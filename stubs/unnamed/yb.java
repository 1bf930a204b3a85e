package unnamed;

/** Stand-in for the game's item (Minecraft 1.6), not the game itself: the item table from id 256 on. */
public class yb
{
    public static final yb[] g = new yb[32000];
    public static final yb bU = new yb(143), cb = new yb(150);
    public final int cv;

    public yb(int par1)
    {
        this.cv = 256 + par1;
        g[this.cv] = this;
    }
}
