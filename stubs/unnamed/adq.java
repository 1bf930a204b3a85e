package unnamed;

/** Stand-in for the game's chunk (Minecraft 1.6), not the game itself: 16x256x16 block ids and metadata. */
public class adq
{
    private final short[] ids = new short[65536];
    private final byte[] meta = new byte[65536];

    /** The id at chunk-local x and z. */
    public int a(int par1, int par2, int par3)
    {
        return this.ids[par2 << 8 | par3 << 4 | par1];
    }

    public int c(int par1, int par2, int par3)
    {
        return this.meta[par2 << 8 | par3 << 4 | par1];
    }

    public boolean a(int par1, int par2, int par3, int par4, int par5)
    {
        this.ids[par2 << 8 | par3 << 4 | par1] = (short)par4;
        this.meta[par2 << 8 | par3 << 4 | par1] = (byte)par5;
        return true;
    }
}
