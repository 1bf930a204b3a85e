package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the game's world type (Minecraft 1.6), not the game itself: the type table, each type's biomes, terrain and biome source. */
public class acf
{
    public static final acf[] a = new acf[16];
    public static final acf b = new acf(0, "default");
    public final String name;
    public final List<acp> biomes = new ArrayList<>(Arrays.asList(acp.c, acp.f, acp.g, acp.e, acp.h, acp.w, acp.x));

    public acf(int par1, String par2Str)
    {
        a[par1] = this;
        this.name = par2Str;
    }

    public void addNewBiome(acp par1Biome)
    {
        if (!this.biomes.contains(par1Biome))
        {
            this.biomes.add(par1Biome);
        }
    }

    public void removeBiome(acp par1Biome)
    {
        this.biomes.remove(par1Biome);
    }

    public acu getChunkManager(abv par1World)
    {
        return new acu(par1World);
    }

    /** The default type's land is flat: bedrock, two dirt and grass on top at y=3. */
    public adn getChunkGenerator(abv par1World, String par2Str)
    {
        return (x, z) -> {
            adq chunk = new adq();

            for (int i = 0; i < 256; i++)
            {
                chunk.a(i & 15, 0, i >> 4, aqw.s[7].cF, 0);
                chunk.a(i & 15, 1, i >> 4, aqw.A.cF, 0);
                chunk.a(i & 15, 2, i >> 4, aqw.A.cF, 0);
                chunk.a(i & 15, 3, i >> 4, aqw.z.cF, 0);
            }
            return chunk;
        };
    }

    public int getSpawnFuzz()
    {
        return 20;
    }
}
