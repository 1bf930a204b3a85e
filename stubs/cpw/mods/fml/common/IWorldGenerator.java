package cpw.mods.fml.common;

import java.util.Random;
import unnamed.abv;
import unnamed.adn;

/** Stand-in for Forge's (FML) world generator, not Forge itself: called as each new chunk is populated. */
public interface IWorldGenerator
{
    void generate(Random random, int chunkX, int chunkZ, abv world, adn chunkGenerator, adn chunkProvider);
}
