package unnamed;

/** Stand-in for the game's particle (Minecraft 1.6), not the game itself: it moves as an entity; drawing is not rebuilt. */
public class bed extends nm
{
    /** Scale, gravity and colour. */
    public float h = 1.0F, j, au, av;

    public bed(abv par1World, double par2, double par4, double par6, double par8, double par10, double par12)
    {
        super(par1World);
        this.u = par2;
        this.v = par4;
        this.w = par6;
        this.x = par8;
        this.y = par10;
        this.z = par12;
    }

    public void i(int par1) {}

    public void a(bfn par1Tessellator, float par2, float par3, float par4, float par5, float par6, float par7) {}
}
