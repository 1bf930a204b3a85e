/*
 * Runs the apocalypse from client ticks. tickStart is called for both RENDER and CLIENT ticks
 * without checking which; it first tries StartApoc and registerCommand once, then calls
 * onTickInGame. That method reloads the stage from the save's SolarApoc.cfg after a switch of
 * save, advances it when mc.f.J() % 24000 is in 100..105 with a 200-call cooldown, and writes it
 * back. It also applies entity.d(3000) to entities that pass a brightness and chance test, and on
 * about 1 call in 15 runs updateBlock around each player. It shares props, cfgdir, cfgfile and
 * ApocStage with SolarApoc.
 */
package ObmeNix;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.io.File;
import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.EnumSet;
import java.util.Properties;
import java.util.Random;

import unnamed.ats;
import unnamed.bda;
import unnamed.bkw;
import unnamed.jr;
import unnamed.lr;
import unnamed.nm;
import unnamed.ue;

public class TickHandler extends SolarApoc implements ITickHandler {
        /**
         * 0 means an advance may happen. After one it counts up from 1 on each call and resets at
         * 200, so the time check resumes 200 calls after the advance and the 100..105 window
         * cannot trigger twice.
         */
        private static int coolDown = 0;
        private static String saveName;
        private static String savePath;
        /**
         * Becomes false after a load, so the stage is read from disk once each time another save
         * is opened.
         */
        private static boolean needsLoad = true;
        /**
         * Static, so after the first guarded call in tickStart it stays 1, and StartApoc and
         * registerCommand are never called from there again in this run.
         */
        private static int registerCount = 0;

        /**
         * The same object as SolarApoc.props; the code below uses props directly.
         */
        public static Properties pro = SolarApoc.props;

        @Override
        public void tickStart(EnumSet<TickType> type, Object... tickData) {
        	ats mc = ats.w();
                if (mc.A() && mc.A) {
                        if(ApocStage < 2)
                        {
	                        // Runs once, on the first qualifying tick with the stage under 2. This
	                        // happens before onTickInGame has loaded the save's stage, so
	                        // StartApoc sees whatever value is in memory.
	                        if(registerCount < 1 && (ApocStage != 0 || ApocStage != 1))
	                        {
	                        	StartApoc();
	                        	registerCommand();
	                        	if(registerCount != 1)
	                        	{
	                        	registerCount++;
	                        	}
	                        }
                        }
                        this.onTickInGame(mc);
                }
        }

        @Override
        public void tickEnd(EnumSet<TickType> type, Object... tickData) {
                if (type.equals(EnumSet.of(TickType.CLIENT))) {

                }
        }

        @Override
        public EnumSet<TickType> ticks() {
                return EnumSet.of(TickType.RENDER, TickType.CLIENT);
        }

        @Override
        public String getLabel() {
                return null;
        }

        public boolean onTickInGame(ats mc) {
        	// A ConcurrentModificationException or NullPointerException anywhere below ends the
        	// call silently; the result is always true.
        	try{
                Random rand = new Random();
                    // Block scans and updates use world, from bkw.F().b[0], while the column check
                    // for entities reads worldObj, from mc.f.
                    jr world = bkw.F().b[0];
                    bda worldObj = mc.f;
                    // A save other than the one last ticked has its own stage to read.
                    if(!mc.C().L().equals(saveName))
                    {
                    	needsLoad = true;
                    }
                    saveName = mc.C().L();
                    savePath = SolarApoc.getSavePos();

                    props.clear();
                    cfgdir = new File(savePath);
                    cfgfile = new File(cfgdir, "SolarApoc.cfg");

                    if(needsLoad)
                    {
		                    // props was cleared just above, so this always loads from disk when
		                    // needsLoad is set.
		                    if (!props.containsKey(saveName)){

		                            try {
		                                    loadConfig();
		                            } catch (IOException e) {
		                                    e.printStackTrace();
		                            }

		                            // A missing key becomes 0. A value that is not a decimal
		                            // integer makes parseInt throw NumberFormatException, which
		                            // the catches below do not cover.
		                            if(!props.containsKey(saveName)){
		                                    props.setProperty(saveName, Integer.toString(0));
		                            }

		                            ApocStage = Integer.parseInt(props.getProperty(saveName));
		                            System.out.println("---[SolarApoc]--- Loaded stage: " +ApocStage);
		                    }
		                    needsLoad = false;
                    }
                    // Stages 0 and 1 return here before the save below, so a stage lowered to 1 or
                    // 0 in memory is not written by this method.
                    if(ApocStage <= 1)
                    {
                    	return true;
                    }
                    int timeOfDay = (int) (mc.f.J() % 24000);

                    if (coolDown == 200) {
                        coolDown = 0;
                    }

                    if (coolDown != 0) {
                        coolDown++;
                    }

                    if(coolDown == 0)
                    {
	                    if (((timeOfDay == 100) || (timeOfDay == 100+1) || (timeOfDay == 100+2) || (timeOfDay == 100+3) || (timeOfDay == 100+4) || (timeOfDay == 100+5)))//time of day between 100 and 105
	                    {
	                        coolDown++;
	                        ApocStage++;
			        if(ApocStage>4)
			        {
			        	ApocStage = 4;
			        }

			        if(ApocStage  < 0)
			        {
			        	ApocStage = 0;
			        }

	                        System.out.println("---[SolarApoc]--- Stage:" +ApocStage);
	                    }

	                    // Runs on every call with coolDown 0, not only after an advance, so the
	                    // file is rewritten that often.
	                    try
	                    {
	                           props.setProperty(saveName, Integer.toString(ApocStage));
	                           saveConfig();
	                    }
	                    catch (IOException e)
	                    {
	                           e.printStackTrace();
	                    }
                    }

                    for(int k =0; k<world.e.size(); k++)//burn entities in fire rain
                    {
                        try
                        {
                                nm entity = (nm)world.e.get(k);

		       	        if(world.v() && ApocStage > 3)//if raining
	        	        {
		       	            float brightness = entity.d(1.0F);

		       	            int posx = lr.c(entity.u);
	        	            int posy = lr.c(entity.v);
	        	            int posz = lr.c(entity.w);

	        	            // Needs brightness above 0.5, world.l true and a random pass.
	        	            // rand.nextFloat() * 30 must be below (brightness - 0.4) * 2, so
	        	            // brightness 1.0 passes 1.2 times in 30, about 4%.
	        	            if (brightness > 0.5F && world.l(posx, posy, posz)
	        	                    && !(rand.nextFloat() * 30.0F >= (brightness - 0.4F) * 2.0F))
	        	            {
	        	                boolean melt = true;

		           	                // The value at the top found, skipping aqw.z.cF, is compared
		           	                // to both glass IDs and two fixed ids; a match exempts the
		           	                // entity.
		           	                posy = SolarApoc.findTopNonGlassBlock(worldObj, posx, posz);
		           	                int topId = worldObj.a(posx, posy, posz);

		           	                if(topId == SolarApoc.ObsidianGlassID)
		           	                {
		           	                	melt = false;
		           	                }

		           	                if(topId == SolarApoc.ReinforcedObsidianGlassID)
		           	                {
		           	                	melt = false;
		           	                }

		           	                if(topId == 1257)
		           	                {
		           	                	melt = false;
		           	                }

		           	                if(topId == 1004)
		           	                {
		           	                	melt = false;
		           	                }

		           	                // Either of two conditions, mc.c.h() or mc.f.r == 0, exempts
		           	                // the entity whose am() equals mc.h.bu.
		           	                if(mc.c.h())
		           	                {
		           	                	if(entity.am() == mc.h.bu)
		           	                	{
		           	                		melt = false;
		           	                	}
		           	                }

         	                	if(mc.f.r == 0)
			           	                {
			           	                	if(entity.am() == mc.h.bu)
			           	                	{
			           	                		melt = false;
			           	                	}
			           	                }

		           	                if(!setFire)
		           	                {
		           	                	melt = false;
		           	                }

	        	                    if(melt)
	        	                    {
	        	                    	entity.d(3000);
	        	                    }
	        	            }
	        	        }
                        }
                        catch (IndexOutOfBoundsException e)
                        {
                        	e.printStackTrace();
                        }
                    }

                    // Proceeds on 1 call in 15.
                    if(rand.nextInt(15) != 0)
                    {
                    	return true;
                    }

                          int seed = rand.nextInt();
                          for (int playernum = 0; playernum < world.h.size(); ++playernum)
			  {
                                ue player = (ue)world.h.get(playernum);
		                int posx = lr.c(player.u);
		                int posz = lr.c(player.w);

		                // Each player gets a 15 by 15 grid of 16-block steps from its position,
		                // with modx and modz in -7..7, and one spot per step, 225 in all.
		                byte range = 7;
		                for (int modx = -range; modx <= range; ++modx)
		                {
		                	for (int modz = -range; modz <= range; ++modz)
		                        {
		                            int chunkx = modx * 16 + posx;
		                            int chunkz = modz * 16 + posz;
		                            // Each step advances seed as seed * 3 plus a constant. Bits
		                            // 0..3 and 8..11 of seed >> 2 give the 0..15 offsets, so a
		                            // player at x 5 with modx 0 and offx 3 gets blockx 8.
		                            seed = seed * 3 + 1013904223;
		                            int bits = seed >> 2;
		                            int offx = bits & 15;//offset inside chunk
		                            int offz = bits >> 8 & 15;//offset inside chunk

		                            int blockx = offx + chunkx;//real block posx
		                            int blockz = offz + chunkz;//real block posz

	       	            	    	world.d(blockx, blockz);
	       	            	    	int topy = SolarApoc.findTopSolidBlock(world, blockx, blockz);
	       	            	    	// With FireRain on, from stage 4, each spot gets a falling fire rain particle.
	       	            	    	if(FireRain && ApocStage >= 4)
	       	            	    	{
	       	            	    		mc.j.a(new EntityApocFX(worldObj, blockx, topy, blockz));
	       	            	    	}

	       	            	    	// (ApocStage - 1) squared columns are updated from the spot
	       	            	    	// toward +x and +z: 1 at stage 2, 4 at stage 3, 9 at stage 4.
	       	            	    	// updateBlock changes nothing below stage 3.
	       	            	    	for(int cou_x = 0; cou_x < ApocStage-1; cou_x++)
	       	            	    	{
	       	            	    		for(int cou_z = 0; cou_z < ApocStage-1; cou_z++)
	       	            	    		{
	       	            	    	    	int posy = SolarApoc.findTopSolidBlock(world, blockx+cou_x, blockz+cou_z);//real block posy
                                            		SolarApoc.updateBlock(world, rand, blockx+cou_x, posy, blockz+cou_z, false);
	       	            	    		}
	       	            	    	}
		                        }
		                }
		            }
                // These four calls run on every pass that gets through the spot loops, about 1
                // call in 15 from stage 2.
                world.N().g(0);
                world.N().b(false);
                world.N().f(0);
                world.N().a(false);
        	}catch(ConcurrentModificationException e){
        	}catch(NullPointerException e){
        	}
           return true;

        }

}
