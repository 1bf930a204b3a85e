package unnamed;

import java.util.List;

/** Stand-in for the game's command manager (Minecraft 1.6), not the game itself. */
public interface ac
{
    /** Runs a command line. */
    void a(ad par1ICommandSender, String par2Str);

    /** The completions of a partial command line. */
    List b(ad par1ICommandSender, String par2Str);
}
