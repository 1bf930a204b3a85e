package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's command base (Minecraft 1.6), not the game itself. */
public abstract class z
{
    /** The name. */
    public abstract String c();

    /** The usage. */
    public abstract String c(ad par1ICommandSender);

    /** Runs it. */
    public abstract void b(ad par1ICommandSender, String[] par2ArrayOfStr);

    /** The tab options. */
    public List a(ad par1ICommandSender, String[] par2ArrayOfStr)
    {
        return null;
    }

    /** The options that start with the last argument. */
    public static List a(String[] par0ArrayOfStr, String ... par1ArrayOfStr)
    {
        List list = new ArrayList();
        String last = par0ArrayOfStr[par0ArrayOfStr.length - 1];

        for (String option : par1ArrayOfStr)
        {
            if (option.startsWith(last))
            {
                list.add(option);
            }
        }
        return list;
    }

    /** A player's name, or else the word itself. */
    public static String d(ad par0ICommandSender, String par1Str)
    {
        for (Object player : MinecraftServer.F().b[0].h)
        {
            if (((ue)player).bu.equalsIgnoreCase(par1Str))
            {
                return ((ue)player).bu;
            }
        }
        return par1Str;
    }

    /** The arguments from that index, joined by spaces. */
    public static String a(ad par0ICommandSender, String[] par1ArrayOfStr, int par2, boolean par3)
    {
        return String.join(" ", Arrays.copyOfRange(par1ArrayOfStr, par2, par1ArrayOfStr.length));
    }
}
