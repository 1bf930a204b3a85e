package unnamed;

/** Stand-in for the game's tile entity (Minecraft 1.6), not the game itself: its world and position. */
public class asm
{
    public abv k;
    public int l, m, n;

    /** The block's metadata. */
    public int p()
    {
        return this.k.h(this.l, this.m, this.n);
    }
}
