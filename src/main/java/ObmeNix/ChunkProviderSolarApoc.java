package ObmeNix;

import java.util.Random;

import unnamed.abv;
import unnamed.acp;
import unnamed.adn;
import unnamed.adq;
import unnamed.aqw;
import unnamed.lr;

/**
 * Terrain of the Solar Apoc world type. The height of each column comes from two layers of value
 * noise over the seed, so the same seed always gives the same land. A column holds bedrock at
 * y=0, stone, three blocks of the biome's filler and the biome's top block; still water fills it
 * up to sea level where the land lies lower.
 */
public class ChunkProviderSolarApoc implements adn
{
	private abv worldObj;
	private long seed;

	public ChunkProviderSolarApoc(abv par1World, long par2, boolean par4)
	{
		this.worldObj = par1World;
		this.seed = par2;
	}

	@Override
	public adq d(int par1, int par2)
	{
		adq chunk = new adq();

		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				int blockX = par1 * 16 + x;
				int blockZ = par2 * 16 + z;
				acp biome = this.worldObj.u().a(blockX, blockZ);
				int height = 64 + (int)(this.noise(blockX / 48.0D, blockZ / 48.0D) * 16.0D + this.noise(blockX / 12.0D, blockZ / 12.0D) * 4.0D);

				for (int y = 0; y <= Math.max(height, 63); ++y)
				{
					// 7 is bedrock and 1 stone.
					int id = y > height ? aqw.G.cF : y == height ? biome.A : y > height - 4 ? biome.B : y > 0 ? 1 : 7;
					chunk.a(x, y, z, id, 0);
				}
			}
		}

		return chunk;
	}

	/**
	 * Value noise from -1 to 1: a value from the seed at each whole point, eased in between.
	 */
	private double noise(double par1, double par3)
	{
		int i = lr.c(par1);
		int j = lr.c(par3);
		double fx = par1 - i;
		double fz = par3 - j;
		fx = fx * fx * (3.0D - 2.0D * fx);
		fz = fz * fz * (3.0D - 2.0D * fz);
		double nearLowX = this.value(i, j);
		double farLowX = this.value(i, j + 1);
		double near = nearLowX + (this.value(i + 1, j) - nearLowX) * fx;
		double far = farLowX + (this.value(i + 1, j + 1) - farLowX) * fx;
		return near + (far - near) * fz;
	}

	private double value(int par1, int par2)
	{
		return new Random(this.seed + par1 * 341873128712L + par2 * 132897987541L).nextDouble() * 2.0D - 1.0D;
	}
}
