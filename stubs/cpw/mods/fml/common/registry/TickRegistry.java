package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge's (FML) tick registry, not Forge itself. */
public class TickRegistry
{
    /**
     * These lists are public here; FML keeps its tick handler queues private.
     */
    public static final List<ITickHandler> client = new ArrayList<>(), server = new ArrayList<>();

    public static void registerTickHandler(ITickHandler handler, Side side)
    {
        (side == Side.CLIENT ? client : server).add(handler);
    }
}
