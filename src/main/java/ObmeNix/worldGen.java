/*
 * Registered in SolarApoc.load as a world generator; generate only reads SolarApoc.ApocStage and
 * leaves the chunk unchanged.
 */
package ObmeNix;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import unnamed.abv;
import unnamed.adn;

public class worldGen implements IWorldGenerator{

	@Override
	public void generate(Random random, int chunkX, int chunkZ, abv world,
			adn chunkGenerator, adn chunkProvider) {
		if(SolarApoc.ApocStage != 3)
		{
			if(SolarApoc.ApocStage == 4)
			{
			}
		}
	}
}
