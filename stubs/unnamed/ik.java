package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the server's command manager (Minecraft 1.6), not the game itself. */
public class ik implements ac
{
    private final Map<String, z> commands = new TreeMap<>();

    public void a(z par1Command)
    {
        // Only the command's own name is registered; the game's handler also maps each alias.
        this.commands.put(par1Command.c(), par1Command);
    }

    public void a(ad par1ICommandSender, String par2Str)
    {
        String[] words = (par2Str.startsWith("/") ? par2Str.substring(1) : par2Str).split(" ");
        // No permission check is made, unlike the game, which refuses a sender who may not use the
        // command.
        z command = this.commands.get(words[0]);

        if (command == null)
        {
            par1ICommandSender.a("Unknown command. Try /help for a list of commands");
            return;
        }
        try
        {
            command.b(par1ICommandSender, Arrays.copyOfRange(words, 1, words.length));
        }
        catch (bc e)
        {
            par1ICommandSender.a("Usage: " + e.getMessage());
        }
    }

    public List b(ad par1ICommandSender, String par2Str)
    {
        String[] words = (par2Str.startsWith("/") ? par2Str.substring(1) : par2Str).split(" ", -1);

        if (words.length == 1)
        {
            List names = new ArrayList();

            for (String name : this.commands.keySet())
            {
                if (name.startsWith(words[0]))
                {
                    names.add("/" + name);
                }
            }
            return names;
        }
        z command = this.commands.get(words[0]);
        return command == null ? null : command.a(par1ICommandSender, Arrays.copyOfRange(words, 1, words.length));
    }
}
