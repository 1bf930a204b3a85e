package unnamed;

/** Stand-in for the game's lightning bolt (Minecraft 1.6), not the game itself: it strikes for two ticks. */
public class so extends nm
{
    private int age;

    public so(abv par1World, double par2, double par4, double par6)
    {
        super(par1World);
        this.u = par2;
        this.v = par4;
        this.w = par6;
    }

    public void l_()
    {
        if (++this.age > 2)
        {
            this.w();
        }
    }
}
