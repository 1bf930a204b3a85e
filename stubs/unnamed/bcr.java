package unnamed;

/** Stand-in for the game's model part (Minecraft 1.6): the renderer is not rebuilt. */
public class bcr
{
    public float c, d, e, f;

    public bcr(bbl par1ModelBase, int par2, int par3) {}

    public bcr b(int par1, int par2) { return this; }

    public void a(float par1, float par2, float par3, int par4, int par5, int par6, float par7) {}

    public void a(float par1) {}
}
