package unnamed;

/** Stand-in for the game's player (Minecraft 1.6), not the game itself: username, inventory and chat. */
public class ue extends oe implements ad
{
    public final String bu;
    public final Inventory bn = new Inventory();

    public ue(abv par1World, String par2Str)
    {
        super(par1World);
        this.bu = par2Str;
    }

    /** Shows a chat line. */
    public void a(String par1Str)
    {
        System.out.println(par1Str);
    }

    public String am()
    {
        return this.bu;
    }

    /** The player's inventory: the slots and the selected one. */
    public static class Inventory
    {
        public final yd[] a = new yd[36];
        public int c;

        public yd h()
        {
            return this.a[this.c];
        }

        /** Takes n items from the slot. */
        public yd a(int par1, int par2)
        {
            yd stack = this.a[par1];

            if (stack != null && (stack.b -= par2) <= 0)
            {
                this.a[par1] = null;
            }
            return stack;
        }
    }
}
