package ObmeNix;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import unnamed.abv;
import unnamed.ajz;
import unnamed.amt;
import unnamed.arv;
import unnamed.asm;
import unnamed.ats;
import unnamed.lr;
import unnamed.ms;
import unnamed.oe;
import unnamed.so;
import unnamed.ue;
import unnamed.wv;
import unnamed.yd;

/**
 * Drives SolarApoc.ApocStage. Adding it moves stage 0 to 1, right-clicking starts the apocalypse,
 * and breaking it can stop it.
 */
public class BlockPandorasChest extends amt
{

	/**
	 * Fetched once per block instance when the field initialises. It is used for a setting check
	 * while ticking and on break.
	 */
	ats mc = ats.w();
    
	public BlockPandorasChest(int par1, int par2) {
        super(par1, ajz.d);
        this.a(wv.f);
        // Inset 1/16 on the first and third axes, running from 0.0625 to 0.9375, and from 0 to
        // 0.875 on the second.
        this.a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
        this.b(true);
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
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    @Override
    public boolean b()
    {
        return false;
    }

    /**
     * The type of render function that is called for this block
     */
    @Override
    public int d()
    {
        return 22;
    }

    
    @SideOnly(Side.CLIENT)

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    public void a(ms par1IconRegister)
    {
    	cW = par1IconRegister.a("planks_oak");
    }

    /**
     * Can this block be placed at the given coordinates.  Args: world, x, y, z
     */
    @Override
    public boolean c(abv par1World, int par2, int par3, int par4)
    {
    	// placing is only allowed before the apocalypse has started
    	if (SolarApoc.ApocStage == 0){
    		return true;
    	} else {
    		return false;
    	}
    }

    @Override
    public void a(abv par1World, int par2, int par3, int par4, oe par5EntityLivingBase, yd par6ItemStack)
    {
        int north = par1World.a(par2, par3, par4 - 1);
        int south = par1World.a(par2, par3, par4 + 1);
        int west = par1World.a(par2 - 1, par3, par4);
        int east = par1World.a(par2 + 1, par3, par4);
        byte facing = 0;
        // A quarter-turn index from A, masked to 0..3, then mapped to facing 2, 5, 3 and 4 in that
        // order.
        int rotation = lr.c(par5EntityLivingBase.A * 4.0F / 360.0F + 0.5D) & 3;
        if (rotation == 0) facing = 2;
        if (rotation == 1) facing = 5;
        if (rotation == 2) facing = 3;
        if (rotation == 3) facing = 4;
        

        // With no matching neighbour, only this block gets the facing. When a neighbour matches
        // and the facing passes the pairing test, both get it so the pair agrees. If a neighbour
        // matches but the test fails, no value is written at all.
        if (north != this.cF && south != this.cF && west != this.cF && east != this.cF)
        {
            par1World.b(par2, par3, par4, facing, 3);
        }
        else
        {
            if ((north == this.cF || south == this.cF) && (facing == 4 || facing == 5))
            {
                if (north == this.cF)
                {
                    par1World.b(par2, par3, par4 - 1, facing, 3);
                }
                else
                {
                    par1World.b(par2, par3, par4 + 1, facing, 3);
                }

                par1World.b(par2, par3, par4, facing, 3);
            }

            if ((west == this.cF || east == this.cF) && (facing == 2 || facing == 3))
            {
                if (west == this.cF)
                {
                    par1World.b(par2 - 1, par3, par4, facing, 3);
                }
                else
                {
                    par1World.b(par2 + 1, par3, par4, facing, 3);
                }

                par1World.b(par2, par3, par4, facing, 3);
            }

        }

        if (par6ItemStack.u())
        {
            ((arv)par1World.r(par2, par3, par4)).a(par6ItemStack.s());
        }
    }
    
    
    
    
    
    
    
    @Override
    public asm b(abv par1World)
    {
        return new arv();
    }

    
    @Override
    public void a(abv par1World, int par2, int par3, int par4){
    	
    	// Only stage 0 moves to 1; later stages are left unchanged.
    	if (SolarApoc.ApocStage == 0){    		
            SolarApoc.ApocStage += 1;
        } 
    }

    /**
     * Not an override. The scheduling call while ticking uses a(world) instead.
     */
    public int tickRate(){
        return 10;
    }
    
    
    @Override
    public void a(abv world, int x, int y, int z, Random random){    	
        // keep this block ticking
		world.a(x, y, z, this.cF, this.a(world));
    	
        int stage = SolarApoc.ApocStage;
        // Particles are spawned from stage 4.
        if (stage >= 4){
            
	        //smoke if it turning on!
	        String s = "smoke";
	        if (stage == 4)
	        {
	            s = "largesmoke";
	        }
	        // d = 0.05 is the outward speed. Each pass emits one particle from each of the four
	        // sides at y + 0.6, moving outward and down, so six passes give 24 particles per tick.
	        double d = 1./20.0;
	        double f = d * 2.0;
	        
	        if (mc.u.am == 1){
	        	f = d;
	        }
	        
	        for (int j1 = 0; j1 < 6; j1++){
	            world.a(s, x +0.0, y + 0.6D, z + Math.random(), -d, -d, -d + Math.random() * d );
	            world.a(s, x +1.0, y + 0.6D, z + Math.random(), d, -d,  -d + Math.random() * d );
	            world.a(s, x + Math.random(), y + 0.6D, z +0.0, -d + Math.random() * d, -d, - d  );
	            world.a(s, x + Math.random(), y + 0.6D, z +1.0, -d + Math.random() * d, -d, d);
	        } 
        }
    }
    
    /**
     * Called upon block activation (right click on the block.)
     */
    @Override
    public boolean a(abv par1World, int par2, int par3, int par4, ue par5EntityPlayer, int par6, float par7, float par8, float par9){
        // Stage 0 or 1 calls StartApoc and spawns an so entity one block above. Any other stage
        // only reports the stage to the player.
        if (SolarApoc.ApocStage == 1 || SolarApoc.ApocStage == 0){
            SolarApoc.StartApoc();
            par1World.d(new so(par1World, par2, par3+1, par4));
            
            
        } else {
        	par5EntityPlayer.a("The stage is "+SolarApoc.ApocStage);
        }
        return true; 
    }
    
    public void a(abv world, int x, int y, int z, int blockId, int meta)
    {
    	// Stops the apocalypse only while mc.c.h() holds.
    	if(mc.c.h()){
    		SolarApoc.stopApoc("Solar Apoc disabled by destruction of chest.");
    	}
    }
}
