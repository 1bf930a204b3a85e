package ObmeNix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.abv;
import unnamed.ace;
import unnamed.ajz;
import unnamed.amt;
import unnamed.aop;
import unnamed.asm;
import unnamed.sq;
import unnamed.ue;
import unnamed.yb;
import unnamed.yd;

/**
 * Falls when unsupported and jumps to a random nearby empty spot when clicked or hit.
 * META_ISACTIVE (8) sits above MASK_DIR (7), so one metadata value can hold the flag and a
 * direction from 0 to 3.
 */
public class BlockDragonEggReplacement extends amt{
    public static final int META_ISACTIVE   = 8;
    public static final int MASK_DIR        = 7;
    public static final int META_DIR_NORTH  = 1;
    public static final int META_DIR_SOUTH  = 2;
    public static final int META_DIR_EAST   = 3;
    public static final int META_DIR_WEST   = 0;

    public BlockDragonEggReplacement(int par1)
    {
        super(par1, ajz.C);
        // With an inset of 1/16 the values run from 0.0625 to 0.9375 on the first and third axes
        // and from 0 to 1 on the second.
        float inset = 0.0625F;
        this.a(inset, 0.0F, inset, 1.0F - inset, 1.0F, 1.0F - inset);
    }

    /**
     * How many world ticks before ticking
     */
    @Override
    public int a(abv par1World)
    {
        return 5;
    }

    @Override
    public void a(abv par1World, int par2, int par3, int par4)
    {
        // Does the same as a neighbour change, with the delay of 5 returned above.
        par1World.a(par2, par3, par4, this.cF, this.a(par1World));
    }

    /**
     * Called when a neighboring block changes.
     */
    @Override
    public void a(abv par1World, int par2, int par3, int par4, int par5)
    {
        par1World.a(par2, par3, par4, this.cF, this.a(par1World));
    }

    @Override
    public void a(abv par1World, int par2, int par3, int par4, Random par5Random)
    {
    	// Only the fall check runs here; nothing reschedules it, so another placement or neighbour
    	// change is needed to check again.
    	fallIfPossible(par1World,par2,par3,par4);
    }

    private void fallIfPossible(abv par1World, int par2, int par3, int par4)
    {
        int range;

        {
            // Acts only when the test on the block below passes and y is not negative.
            if (aop.a_(par1World, par2, par3 - 1, par4) && par3 >= 0)
            {
                range = 32;
                
                // Needs aop.c false and the range check 32 blocks each way to pass; the entity
                // starts at the block centre (+0.5 on each axis).
                if (!aop.c && par1World.e(par2 - range, par3 - range, par4 - range, par2 + range, par3 + range, par4 + range))
                {
                	sq fallingEgg = new sq(par1World, par2 + 0.5F, par3 + 0.5F, par4 + 0.5F, cF);                      
                    par1World.d(fallingEgg);
                }
                else
                {
                    // The fallback walks down in place instead; if the walk reaches y=0, no block
                    // is placed again.
                    par1World.i(par2, par3, par4);

                    // move down until there is something to land on
                    for (; aop.a_(par1World, par2, par3 - 1, par4) && par3 > 0; --par3)
                    {
                        ;
                    }

                    if (par3 > 0)
                    {
                        par1World.f(par2, par3, par4, this.cF, 0, 2);
                    }
                }
            }
        }
    }

    //Teleport / spawn on right-click!
    @Override
    public boolean a(abv par1World, int par2, int par3, int par4, ue par5EntityPlayer, int par6, float par7, float par8, float par9){
    	if(new yd(yb.bU).a(par5EntityPlayer.bn.h())){			
			par5EntityPlayer.bn.a(par5EntityPlayer.bn.c, 1);			
			TileEntityDragonEgg te = (TileEntityDragonEgg)par1World.r(par2, par3, par4);
			if(te.checkIfProperlyFormed()){
				te.stopLeApoc();
			}
		}else{
			teleportNearby(par1World,par2,par3,par4 );			
		}
		// Returns true on both branches, so every click counts as handled.
		return true;				
    }
    
    
    @Override
    public void a(abv par1World, int par2, int par3, int par4, ue par5EntityPlayer){
    	teleportNearby(par1World,par2,par3,par4 );    	
    }

    private void teleportNearby(abv par1World, int par2, int par3, int par4){
    	if (par1World.a(par2, par3, par4) == this.cF)
        {
            // Up to 1000 random tries. If none lands on a position reading 0, nothing happens.
            for (int attempt = 0; attempt < 1000; ++attempt)
            {
                // Each offset is the difference of two draws, weighted toward zero: x and z fall
                // in -15..15, y in -7..7.
                int targetX = par2 + par1World.s.nextInt(16) - par1World.s.nextInt(16);
                int targetY = par3 + par1World.s.nextInt(8) - par1World.s.nextInt(8);
                int targetZ = par4 + par1World.s.nextInt(16) - par1World.s.nextInt(16);

                if (par1World.a(targetX, targetY, targetZ) == 0)
                {
                    // One branch places this block at the target with the value h reads at the old
                    // position, then calls i on the old position. The other branch only draws
                    // particles.
                    if (!par1World.I)
                    {
                        par1World.f(targetX, targetY, targetZ, this.cF, par1World.h(par2, par3, par4), 2);
                        par1World.i(par2, par3, par4);
                    }
                    else
                    {
                        short particleCount = 128;

                        for (int particle = 0; particle < particleCount; ++particle)
                        {
                            double progress = par1World.s.nextDouble();
                            float velX = (par1World.s.nextFloat() - 0.5F) * 0.2F;
                            float velY = (par1World.s.nextFloat() - 0.5F) * 0.2F;
                            float velZ = (par1World.s.nextFloat() - 0.5F) * 0.2F;
                            // Particles spread along the line from the target (progress 0) to the
                            // old spot (progress 1). x and z get 0..1 within the block column, y
                            // gets -0.5..0.5, and each velocity lies within ±0.1.
                            double particleX = targetX + (par2 - targetX) * progress + (par1World.s.nextDouble() - 0.5D) * 1.0D + 0.5D;
                            double particleY = targetY + (par3 - targetY) * progress + par1World.s.nextDouble() * 1.0D - 0.5D;
                            double particleZ = targetZ + (par4 - targetZ) * progress + (par1World.s.nextDouble() - 0.5D) * 1.0D + 0.5D;
                            par1World.a("portal", particleX, particleY, particleZ, velX, velY, velZ);
                        }
                    }

                    // Ends after the first usable target, whichever branch ran.
                    return;
                }
            }
        }
    }

    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    @Override
    public boolean b(){
        return false;
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    @Override
    public boolean c(){
        return false;
    }

    @Override
    public asm b(abv par1World){
        // The egg's own tile entity checks the structure around it.
        return new TileEntityDragonEgg();
    }

    /**
     * Returns true if the given side of this block should be rendered.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public boolean a(ace par1IBlockAccess, int par2, int par3, int par4, int par5){
        return true;
    }

    /**
     * The type of render function that is called for this block
     */
    @Override
    public int d(){
        return 27;
    }
    
    /**
     * Pick block gives nothing for this block.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public int d(abv par1World, int par2, int par3, int par4)
    {
        return 0;
    }
}
