/*
 * World type created in SolarApoc.PreLoad with a config id. Its constructor passes acp.d to
 * addNewBiome and acp.w and acp.x to removeBiome. Its overrides return an acu chunk manager and a
 * ChunkProviderSolarApoc built from world.H() and world.N().s().
 */
package ObmeNix;

import unnamed.abv;
import unnamed.acf;
import unnamed.acp;
import unnamed.acu;
import unnamed.adn;
import unnamed.ats;

public class WorldTypeSolarApoc extends acf
{
	protected acp[]	 biomesForWorldType;
	protected ats mc;
	{
	mc = ats.w();
	}

	public WorldTypeSolarApoc(int par1, String par2Str)
	{
		super(par1, par2Str);
		this.addNewBiome(acp.d);
        this.removeBiome(acp.w);
        this.removeBiome(acp.x);
	}

	@Override
	public acu getChunkManager(abv world)
	{
		return new acu(world);
	}

	@Override
	public adn getChunkGenerator(abv world,
			String generatorOptions)
	{
		return new ChunkProviderSolarApoc(world, world.H(), world.N().s());
	}

	public int getSpawnFuzz()
	{
		return 100;
	}
}
