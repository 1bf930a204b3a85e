package ObmeNix;

import unnamed.abv;
import unnamed.aqw;
import unnamed.bed;
import unnamed.bfn;
import unnamed.bkw;
import unnamed.jr;
import unnamed.lr;

/**
 * 
 * This class spawns big particles building up smoke and rubble on the ground!
 * 
 */
public class EntityApocFX extends bed
{
    
    public EntityApocFX(abv par1World, double par2, double par4, double par6)
	{
        //Start 50 above
		super(par1World, par2 + 0.5, par4 + 50, par6 + 0.5, 0f, 0.0D, 0f);
		// x and z are cleared, and y is flipped in sign and tripled.
		this.x *= 0.0D;
		this.y *= -3.0D;
		this.z *= 0;
        av = 1f;
        au = 1f;
        j =1f;
		// h is scaled by a random factor from 0.2 up to 5.2.
		this.h *= this.ab.nextFloat() * 5F + 0.2F;
        this.Z = false;
        this.i(48);
    }
    

    public float getEntityBrightness(float par1)
    {
        return 1; //Full bright
    }
    
    

    /**
     * Renders the particle
     */
    @Override
    public void a(bfn tessellator, float smallNumber, float par2, float par3, float par4, float par5, float par6)
    {
    	super.a(tessellator,  smallNumber, par2, par3, par4, par5,  par6);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void l_()
    {
    	
    	// Reads go through q, but block changes are written to b[0] from bkw.F().
    	jr world = bkw.F().b[0];
        
        // r, s and t take u, v and w before the move below.
        r = u;
        s = v;
        t = w;
        
        
    	// Each tick y first loses 0.03 and is then scaled by 0.999. Starting from 0 it reads -0.03
    	// after one tick and tends toward about -30.
    	double gravAdjuster = 0.03;
    	//smoke, with "custom gravity"!
    	q.a("largesmoke", u,v,w, x, y-gravAdjuster, z );
        y -= gravAdjuster;
        
        this.d(this.x, this.y, this.z);
        this.x *= 0.0D;
        this.y *= 0.999F;
        this.z *= 0.0D;
        
        // On F, a block below with id aqw.R or aqw.P is set to 0 and the particle keeps going.
        // Anything else gets SolarApoc.impactBlock, followed by w().
        if (this.F ){
        		int blockX = lr.c(u);
                int blockY = lr.c(v);
                int blockZ = lr.c(w);
                int j = q.a(blockX, blockY -1, blockZ);

                if ((j == aqw.R.cF || j == aqw.P.cF)){
                    world.c(blockX, blockY-1, blockZ, 0);
                } else {
                    SolarApoc.impactBlock(world, this.ab, blockX, blockY, blockZ);
                	this.w();
                }
        }
    }
}
