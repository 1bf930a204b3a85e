package unnamed;

/** Stand-in for the game's block material (Minecraft 1.6), not the game itself. */
public class ajz
{
    public static final ajz a = new ajz(false, false, false), b = new ajz(false, true, false), c = new ajz(false, true, false),
        d = new ajz(false, true, true), e = new ajz(false, true, false), h = new ajz(true, false, false), i = new ajz(true, false, false),
        j = new ajz(false, true, true), k = new ajz(false, false, true), o = new ajz(false, false, false), p = new ajz(false, true, false),
        s = new ajz(false, true, false), u = new ajz(false, true, false), w = new ajz(false, false, false), A = new ajz(false, true, false),
        B = new ajz(false, true, false), C = new ajz(false, true, false), D = new ajz(false, true, false);
    /**
     * Only these three flags are kept, while the game's material also records map colour,
     * replaceability and how pistons move it.
     */
    private final boolean liquid, solid, burns;

    public ajz(boolean par1, boolean par2, boolean par3)
    {
        this.liquid = par1;
        this.solid = par2;
        this.burns = par3;
    }

    /** Is a liquid. */
    public boolean a()
    {
        return this.liquid;
    }

    /** Blocks movement. */
    public boolean d()
    {
        return this.solid;
    }

    /** Burns. */
    public boolean h()
    {
        return this.burns;
    }
}
