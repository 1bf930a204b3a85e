package unnamed;

import java.util.List;
import java.util.Random;

/** Stand-in for the game's biome source (Minecraft 1.6), not the game itself: each 64x64 region gets a biome of the world type's list. */
public class acu
{
    private final abv world;

    public acu(abv par1World)
    {
        this.world = par1World;
    }

    /** The biome at block x and z. */
    public acp a(int par1, int par2)
    {
        List<acp> list = this.world.type.biomes;
        return list.get(new Random(this.world.H() + (par1 >> 6) * 341873128712L + (par2 >> 6) * 132897987541L).nextInt(list.size()));
    }
}
