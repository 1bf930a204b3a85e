package ObmeNix;

import java.util.Random;

import unnamed.ace;
import unnamed.ajz;
import unnamed.aon;
import unnamed.wv;

/**
 * Same as BlockObsidianGlass except for the value both colour methods return.
 */
public class BlockReinforcedObsidianGlass extends aon
{
    public BlockReinforcedObsidianGlass(int par1, ajz par2Material)
    {
        super(par1, "glass", par2Material, false);
        this.a(wv.b);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    @Override
    public int a(Random par1Random)
    {
        // Always exactly one, whatever the random source gives.
        return 1;
    }

    /**
     * Returns which render pass this block is drawn in.
     */
    @Override
    public int n()
    {
        return 0;
    }
    
    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    @Override
    public boolean b()
    {
        return false;
    }
    
    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    @Override
    public boolean c()
    {
        return false;
    }
    
    /**
     * Color multiplier used when rendering the block in the world. Args: iBlockAccess, x, y, z
     */
    public int c(ace par1IBlockAccess, int par2, int par3, int par4)
    {
        // Same value as b(int) below, so both colour methods agree.
        return 5000000;
    }

    /**
     * Render color for the given metadata.
     */
    @Override
    public int b(int par1)
    {
    	return 5000000;
    }
}
