package unnamed;

import java.util.Random;

/** Stand-in for the game's block (Minecraft 1.6), not the game itself: the block table and the calls the game makes on a block. */
public class aqw
{
    /**
     * Only the ids given below are filled, unlike the game, which registers every vanilla block,
     * so a slot such as 4 stays null here.
     */
    public static final aqw[] s = new aqw[4096];
    public static final String m = "step.glass";
    public static final aqw z = v(2, ajz.b, "grass"), A = v(3, ajz.c, "dirt"), G = v(9, ajz.h, "water"), H = v(10, ajz.i, "lava"),
        I = v(11, ajz.i, "stillLava"), K = v(13, ajz.p, "gravel"), O = v(17, ajz.d, "log"), P = v(18, ajz.j, "leaves"), R = v(20, ajz.s, "glass"),
        ac = v(31, ajz.k, "tallgrass"), ai = v(37, ajz.k, "flower"), aj = v(38, ajz.k, "rose"), ak = v(39, ajz.k, "mushroom"),
        al = v(40, ajz.k, "mushroom"), au = v(49, ajz.e, "obsidian"), aw = v(51, ajz.o, "fire"), aC = v(57, ajz.e, "blockDiamond"),
        aF = v(60, ajz.c, "farmland"), aX = v(78, ajz.w, "snow"), aY = v(79, ajz.u, "ice"), ba = v(81, ajz.A, "cactus"), bb = v(82, ajz.B, "clay"),
        bf = v(86, ajz.D, "pumpkin"), bs = v(99, ajz.d, "mushroom"), bt = v(100, ajz.d, "mushroom"), bw = v(103, ajz.D, "melon"),
        bz = v(106, ajz.k, "vine"), bD = v(110, ajz.b, "mycel"), bE = v(111, ajz.k, "waterlily"), bP = v(122, ajz.C, "dragonEgg"),
        cw = v(155, ajz.e, "quartzBlock"), cE = v(173, ajz.e, "coalBlock");
    static
    {
        v(1, ajz.e, "stone");
        v(7, ajz.e, "bedrock");
        v(12, ajz.p, "sand");
    }
    public final int cF;
    public final ajz cU;
    public Object cW;
    public String name;

    public aqw(int par1, ajz par2Material)
    {
        if (s[par1] != null)
        {
            throw new IllegalArgumentException("Slot " + par1 + " is already occupied by " + s[par1].name);
        }
        s[par1] = this;
        this.cF = par1;
        this.cU = par2Material;
    }

    private static aqw v(int par0, ajz par1Material, String par2Str)
    {
        return new aqw(par0, par1Material).c(par2Str);
    }

    /**
     * These setters drop their argument and return the block, whereas the game's block keeps such
     * values.
     */
    public aqw c(float par1) { return this; }
    public aqw b(float par1) { return this; }
    public aqw a(String par1Sound) { return this; }
    public aqw c(String par1Str) { this.name = par1Str; return this; }
    public aqw d(String par1Str) { return this; }
    public aqw a(wv par1CreativeTabs) { return this; }
    /**
     * Bounds passed here are ignored.
     */
    public void a(float par1, float par2, float par3, float par4, float par5, float par6) {}
    public aqw b(boolean par1) { return this; }
    public int a(abv par1World) { return 10; }
    public boolean b() { return true; }
    public boolean c() { return this.cU.d(); }
    public int d() { return 0; }
    public void a(ms par1IconRegister) {}
    public boolean c(abv par1World, int par2, int par3, int par4) { return true; }
    public void a(abv par1World, int par2, int par3, int par4) {}
    public void a(abv par1World, int par2, int par3, int par4, oe par5EntityLiving, yd par6ItemStack) {}
    public void a(abv par1World, int par2, int par3, int par4, Random par5Random) {}
    public boolean a(abv par1World, int par2, int par3, int par4, ue par5EntityPlayer, int par6, float par7, float par8, float par9) { return false; }
    public void a(abv par1World, int par2, int par3, int par4, ue par5EntityPlayer) {}
    public void a(abv par1World, int par2, int par3, int par4, int par5) {}
    public void a(abv par1World, int par2, int par3, int par4, int par5, int par6) {}
    public boolean a(ace par1IBlockAccess, int par2, int par3, int par4, int par5) { return true; }
    public int d(abv par1World, int par2, int par3, int par4) { return this.cF; }
    public int a(Random par1Random) { return 1; }
    public int n() { return 0; }
    public int c(ace par1IBlockAccess, int par2, int par3, int par4) { return 16777215; }
    public int b(int par1) { return 16777215; }
}
