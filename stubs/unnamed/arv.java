package unnamed;

/** Stand-in for the game's chest tile entity (Minecraft 1.6), not the game itself: its custom name. */
public class arv extends asm
{
    public String name;

    public void a(String par1Str)
    {
        this.name = par1Str;
    }
}
