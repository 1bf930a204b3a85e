package unnamed;

/** Stand-in for the game's item stack (Minecraft 1.6), not the game itself: id, count and display name. */
public class yd
{
    public final int d;
    public int b;
    public String name;

    public yd(int par1, int par2)
    {
        this.d = par1;
        this.b = par2;
    }

    public yd(aqw par1Block) { this(par1Block.cF, 1); }
    public yd(aqw par1Block, int par2) { this(par1Block.cF, par2); }
    public yd(yb par1Item) { this(par1Item.cv, 1); }

    public boolean u() { return this.name != null; }
    public String s() { return this.name; }

    /** The other stack holds the same item. */
    public boolean a(yd par1ItemStack)
    {
        return par1ItemStack != null && par1ItemStack.d == this.d;
    }
}
