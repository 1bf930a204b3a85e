package unnamed;

/** Stand-in for the game's falling block (Minecraft 1.6), not the game itself: it takes its block away, falls and becomes the block where it lands. */
public class sq extends nm
{
    public final int a;
    private int age;

    public sq(abv par1World, double par2, double par4, double par6, int par8)
    {
        super(par1World);
        this.u = par2;
        this.v = par4;
        this.w = par6;
        this.a = par8;
    }

    public void l_()
    {
        if (this.age++ == 0 && this.q.a(lr.c(this.u), lr.c(this.v), lr.c(this.w)) == this.a)
        {
            this.q.i(lr.c(this.u), lr.c(this.v), lr.c(this.w));
        }
        this.y -= 0.04D;
        this.d(0.0D, this.y, 0.0D);

        if (this.F)
        {
            this.q.c(lr.c(this.u), lr.c(this.v), lr.c(this.w), this.a);
            this.w();
        }
    }
}
