package unnamed;

/** Stand-in for the game's biome (Minecraft 1.6), not the game itself: its name, top block and filler block. */
public class acp
{
    public static final acp c = new acp("Plains", 2, 3), d = new acp("Desert", 12, 12), e = new acp("Extreme Hills", 2, 3),
        f = new acp("Forest", 2, 3), g = new acp("Taiga", 2, 3), h = new acp("Swampland", 2, 3), w = new acp("Jungle", 2, 3),
        x = new acp("JungleHills", 2, 3);
    public final String y;
    public final int A, B;

    public acp(String par1Str, int par2, int par3)
    {
        this.y = par1Str;
        this.A = par2;
        this.B = par3;
    }
}
