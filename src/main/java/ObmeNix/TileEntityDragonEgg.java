/*
 * Tracks whether a structure of blocks around its own position is complete, oriented by the low
 * bits of its metadata. checkIfProperlyFormed tests a box three wide, four high and three deep.
 * invalidateMultiblock clears the flag and strips the metadata to its direction bits. stopLeApoc
 * ends the apocalypse through SolarApoc.stopApoc and sets the flag.
 */
package ObmeNix;

import unnamed.aqw;
import unnamed.asm;

public class TileEntityDragonEgg extends asm
{
    /**
     * Set true only by stopLeApoc and false by invalidateMultiblock; checkIfProperlyFormed does
     * not touch it.
     */
    private boolean isValidMultiblock = false;

    public boolean getIsValid()
    {
        return this.isValidMultiblock;
    }

    public void invalidateMultiblock()
    {
        this.isValidMultiblock = false;
        // Keeps only the MASK_DIR bits of the value from this.k.h, dropping any other bits, and
        // writes it back through this.k.b with 2.
        int meta = this.k.h(this.l, this.m, this.n);
        meta &= BlockDragonEggReplacement.MASK_DIR;
        this.k.b(this.l, this.m, this.n, meta, 2);
    }

    public boolean checkIfProperlyFormed()
    {
        // The low 3 metadata bits give dir. West and north build toward +, the others toward -.
        // North and south run depth along z, the others along x. For example, south runs depth
        // along -z.
        int dir = this.p() & BlockDragonEggReplacement.MASK_DIR;
        int depthMultiplier = (dir == BlockDragonEggReplacement.META_DIR_NORTH || dir == BlockDragonEggReplacement.META_DIR_WEST) ? 1 : -1;
        boolean forwardZ = dir == BlockDragonEggReplacement.META_DIR_NORTH || dir == BlockDragonEggReplacement.META_DIR_SOUTH;

        // horiz -1..1 runs across, vert -1..2 runs up from one below, and depth 0..2 runs away
        // from the tile. With NORTH, horiz -1 and depth 2 give x = l - 1 and z = n + 2.
        for (int horiz = -1; horiz <= 1; ++horiz)
        {
            for (int vert = -1; vert <= 2; ++vert)
            {
                for (int depth = 0; depth <= 2; ++depth)
                {
                    int x = this.l + (forwardZ ? horiz : depth * depthMultiplier);
                    int y = this.m + vert;
                    int z = this.n + (forwardZ ? depth * depthMultiplier : horiz);
                    int blockId = this.k.a(x, y, z);

                    // The tile's own position, with all offsets 0, is skipped; the first mismatch
                    // returns false.
                    if (depth != 0 || horiz != 0 || vert != 0)
                    {
                        if (depth == 1 && vert == 4 && horiz == 0)
                        {
                            if (blockId != aqw.bP.cF)
                            {
                                return false;
                            }
                        }
                        else if (depth == 1 && vert == 3 && horiz == 0)
                        {
                            if (blockId != aqw.aC.cF)
                            {
                                return false;
                            }
                        }
                        else if (horiz == -1 && depth == 0)
                        {
                            if (blockId != aqw.cw.cF)
                            {
							return false;
                            }
                        }
                        else if (horiz == -1 && depth == 2)
                        {
                            if (blockId != aqw.cw.cF)
                            {
							        return false;
                            }
                        }
                        else if (horiz == 1 && depth == 0)
                        {
							    if (blockId != aqw.cw.cF)
                            {
							        return false;
                            }
                        }
                        else if (horiz == 1 && depth == 2)
                        {
                            if (blockId != aqw.cw.cF)
                            {
							        return false;
                            }
                        }
                        else if (blockId != aqw.cE.cF)
                        {
					return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    public void stopLeApoc()
    {
    // Uses the same orientation as checkIfProperlyFormed but checks no blocks. Each of 25 of the
    // 27 offsets in a 3 by 3 by 3 box calls stopApoc; after the first, stopApoc finds stage 0 and
    // does nothing.
    int dir = this.p() & BlockDragonEggReplacement.MASK_DIR;
    int depthMultiplier = (dir == BlockDragonEggReplacement.META_DIR_NORTH || dir == BlockDragonEggReplacement.META_DIR_WEST) ? 1 : -1;
    boolean forwardZ = dir == BlockDragonEggReplacement.META_DIR_NORTH || dir == BlockDragonEggReplacement.META_DIR_SOUTH;

    for (int horiz = -1; horiz <= 1; ++horiz)
    {
            for (int vert = -1; vert <= 1; ++vert)
            {
                    for (int depth = 0; depth <= 2; ++depth)
                    {
                            int x = this.l + (forwardZ ? horiz : depth * depthMultiplier);
                            int y = this.m + vert;
                            int z = this.n + (forwardZ ? depth * depthMultiplier : horiz);

                            if(horiz == 0 && vert == 0 && (depth == 0 || depth == 1))continue;

                            SolarApoc.stopApoc("The reaction which occured by connecting the Nether Star to the Dragon Egg has stopped the apocalypse!");
                    }
            }
    }
    this.isValidMultiblock = true;
    }
}
