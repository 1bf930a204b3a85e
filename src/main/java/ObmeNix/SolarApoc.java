/*
 * Keeps the mod's shared static state and its block, recipe and stage logic. PreLoad reads block
 * IDs, flags and the world type ID from the Forge config. load then builds and registers the
 * blocks, recipes, client tick handler, world generator and replacement egg, so it must follow
 * PreLoad. ApocStage, kept in 0..4, gates the effects: StartApoc moves it from 1 to 2, stopApoc
 * resets it to 0, and updateBlock changes blocks only at 3 and 4. The stage is stored per save in
 * SolarApoc.cfg through props, saveConfig and loadConfig.
 */
package ObmeNix;

import ObmeNix.common.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.Configuration;

import unnamed.abv;
import unnamed.acf;
import unnamed.adq;
import unnamed.ajz;
import unnamed.aqw;
import unnamed.ats;
import unnamed.ik;
import unnamed.so;
import unnamed.yb;
import unnamed.yd;

@Mod(modid = "SolarApoc", name = "Solar Apocalypse", version = "V4R3")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class SolarApoc {
	/**
	 * Keys are save names, and "ApocStage" on a write; values are the stage as a decimal string,
	 * such as "2". TickHandler shares this same object as pro. It is cleared before each load or
	 * stage write, so it holds only entries read or set since the last clear.
	 */
	public static final Properties props = new Properties();
	
	private static ats mc = ats.w();
	
	public static acf WorldType;
	/**
	 * Kept in 0..4 by the clamps here, in TickHandler and in SolarApocCommand. At 0 or 1
	 * TickHandler.onTickInGame returns early. At 2 it only scans, at 3 updateBlock starts changing
	 * blocks, and 4 adds the remaining branches.
	 */
	public static int ApocStage = 0;
	
	public static aqw PandorasChest;

	public static aqw ObsidianGlass;
	public static aqw ReinforcedObsidianGlass;

	public static int PandorasChestID;
	public static int ObsidianGlassID;
	public static int ReinforcedObsidianGlassID;
	/**
	 * Read in PreLoad. setFire gates the entity check in TickHandler, isLava and destroy pick the
	 * placements in impactBlock, and FireRain gates particles at stage 4.
	 */
	public static boolean setFire, isLava, destroy, sound, FireRain;

	/**
	 * Reassigned from getSavePos before each save or load; saveConfig and loadConfig dereference
	 * both, so they must be set first.
	 */
	public static File cfgfile;
	public static File cfgdir;

	@Mod.Instance("SolarApoc")
	public static SolarApoc instance;

	@SidedProxy(clientSide = "ObmeNix.ClientProxy", serverSide = "ObmeNix.common.CommonProxy")
	public static CommonProxy proxy;

	@Mod.PreInit
	public void PreLoad(FMLPreInitializationEvent event){
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();

		PandorasChestID = config.getBlock("block", "PandorasChestID", 251).getInt();
		ObsidianGlassID = config.getBlock("block", "ObsidianGlassID", 252).getInt();
		ReinforcedObsidianGlassID = config.getBlock("block", "ReinforcedObsidianGlassID", 252).getInt();
		setFire = config.get("general", "setFire", true).getBoolean(true);
		isLava = config.get("general", "isLava", false).getBoolean(false);
		destroy = config.get("general", "destroy", true).getBoolean(true);
		sound = config.get("general", "sound", true).getBoolean(true);
		FireRain = config.get("general", "FireRain", true).getBoolean(true);
		WorldType = new WorldTypeSolarApoc(config.get("general", "WorldType ID", 15).getInt(), "SolarApoc");
		config.save();
		proxy.registerRenderers();
	}

	@Mod.Init
	public void load(FMLInitializationEvent event){
		LanguageRegistry.instance().addStringLocalization("generator.SolarApoc", "en_US", "Solar Apoc");

                TickRegistry.registerTickHandler(new TickHandler(), Side.CLIENT);
                GameRegistry.registerWorldGenerator(new worldGen());
		PandorasChest = new BlockPandorasChest(PandorasChestID, 0).c(6000000.0F).c("PandorasChest").d("chest");

		ObsidianGlass = new BlockObsidianGlass(ObsidianGlassID, ajz.s).c(0.3F).b(2000.0F).a(aqw.m).c("ObsidianGlass");
		ReinforcedObsidianGlass = new BlockReinforcedObsidianGlass(ReinforcedObsidianGlassID, ajz.s).c(0.3F).b(2000.0F).a(aqw.m).c("ReinforcedObsidianGlass");

		registerBlock(PandorasChest, "Pandora's Chest");
		registerBlock(ObsidianGlass, "Obsidian Glass");
		registerBlock(ReinforcedObsidianGlass, "Reinforced Obsidian Glass");
		registerRecipes();
		// The replacement egg takes the vanilla egg's slot, which is freed first.
		aqw.s[aqw.bP.cF] = null;
		new BlockDragonEggReplacement(aqw.bP.cF).c("dragonEgg");
	}

        /**
         * Scans the column from y 127 down to y 1 and returns the first y where chunk.a is
         * nonzero, else -1; y 0 is never checked. The chunk is looked up with world coordinates,
         * which are then masked to 0..15, so x -3 becomes 13. A -1 result passed on to updateBlock
         * makes it return false.
         */
        public static int findTopSolidBlock(abv par0World, int par1, int par2)
        {
        adq chunk = par0World.d(par1, par2);

        for (int k = 127; k > 0; k--)
        {
        	par1 &= 0xf;
        	par2 &= 0xf;
        	int l = chunk.a(par1, k, par2);

        	if (l != 0)
        	{
        		return k;
        	}
        }

        return -1;
        }

        /**
         * Same scan as findTopSolidBlock, except positions holding aqw.z.cF are passed over, so
         * the result is the first other nonzero value beneath them.
         */
        public static int findTopNonGlassBlock(abv par0World, int par1, int par2)
        {
        adq chunk = par0World.d(par1, par2);

        for (int k = 127; k > 0; k--)
        {
        	par1 &= 0xf;
        	par2 &= 0xf;
        	int l = chunk.a(par1, k, par2);

        	if (l != 0 && l != aqw.z.cF)
        	{
        		return k;
        	}
        }

        return -1;
        }

        /**
         * Acts only at stage exactly 1, raising it to 2 and writing it for the current save; at
         * other stages it does nothing. A write failure is printed and rethrown as
         * RuntimeException to the caller, TickHandler.tickStart.
         */
        public static void StartApoc(){
                	if (ApocStage == 1) {
        			ApocStage++;
        			if(ApocStage > 4)
        			{
        				ApocStage = 4;
        			}
        			// saveConfig stores props whole, so after this clear the file keeps only this
        			// save's key and ApocStage.
        			props.clear();

        			String saveName = mc.C().L();
        			String savePath = getSavePos();
        			cfgdir = new File(savePath);
        			cfgfile = new File(cfgdir, "SolarApoc.cfg");

        			try {
        				props.setProperty(saveName, Integer.toString(ApocStage));
                  	  	saveConfig();
        			    System.out.printf("---[SolarApoc]--- Stage changed to: " + ApocStage);
        			} catch (Throwable throwable) {
                        System.out.println("---[SolarApoc]--- failed to initialize");
                        throw new RuntimeException(throwable);
                  	}

        			System.out.printf("---[SolarApoc]--- Apoc started at stage: " + ApocStage);
        	    mc.h.a("You have released the solar apocalypse");
                	}
        }

        /**
         * Resets to stage 0, writes it to the save's SolarApoc.cfg and shows msg, only while a
         * stage is active. Repeated calls after the first change nothing.
         */
        public static void stopApoc(String msg){
        	if(ApocStage != 0)
        	{
        		ApocStage = 0;
        		// Written as in StartApoc, but a failed write is only printed, so the stage stays
        		// 0 in memory and msg is still passed on.
        		props.clear();
        		cfgdir = new File(getSavePos());
        		cfgfile = new File(cfgdir, "SolarApoc.cfg");
        		props.setProperty(mc.C().L(), Integer.toString(ApocStage));
        		try {
        			saveConfig();
        		} catch (IOException e) {
        			e.printStackTrace();
        		}
                	    mc.h.a(msg);
        	}
        }

        /**
         * Reads the ids at (x, y, z) and at y - 1, returning at once if the first is aqw.I.cF or
         * the lower one is aqw.au.cF or ObsidianGlassID. The lower block's material picks
         * aqw.aw.cF for the upper position, or aqw.H.cF when h() is false and isLava is on. Five
         * listed lower ids are then removed, or set to aqw.aX.cF with destroy off.
         */
        public static void impactBlock(abv world, Random rand, int x, int y, int z)
        {
        try
        {
                int belowId = world.a(x, y - 1, z);
                int blockId = world.a(x, y, z);

                if (blockId == aqw.I.cF || belowId == aqw.au.cF || belowId == ObsidianGlassID)
                {
                        return;
                }
                // Id 0 uses ajz.a; a nonzero id with a null aqw.s entry throws
                // NullPointerException, caught below before anything changes.
                ajz material = belowId != 0 ? aqw.s[belowId].cU : ajz.a;

                if (material.h())
                {
                        world.c(x, y, z, aqw.aw.cF);
                }
                else if (isLava)
                {
                        world.c(x, y, z, aqw.H.cF);
                }

                if(belowId == aqw.K.cF || belowId == aqw.ba.cF || belowId == aqw.O.cF || belowId == aqw.aF.cF || belowId == aqw.bb.cF)
                {
                	if(destroy)
                        {
                        world.i(x, y-1, z);
                	}
                        else
                        {
                        world.c(x, y-1, z, aqw.aX.cF);
                	}
        	}
        }
        catch (IllegalStateException e){}
        catch (NullPointerException e){}
        }

        /**
         * Returns false for y below 0 and for stages under 3. Otherwise it returns true only for
         * id 0 or when one of the three branches that set changed fires. TickHandler ignores the
         * result.
         */
        public static boolean updateBlock(abv world, Random rand, int x, int y, int z, boolean pass)
        {	if(y < 0)
        {
        return false;
        }

        boolean changed = false;

        if(ApocStage < 3)
        {
        return changed;
        }
        int id = world.a(x, y, z);

        if(id == 0)
        {
        return true;
        }

        ajz material = id != 0 ? aqw.s[id].cU : ajz.a;

        // pass set here makes the stage-4 material branch remove the block with world.i instead of
        // setting aqw.aw.cF; id and material still hold the first reading.
        if (material.a() && id == aqw.aw.cF && material.d())
        {
             	world.c(x, y, z, 0);
             	pass = true;
        }

        if(id == aqw.z.cF || id == aqw.bD.cF)
        {
             	world.c(x, y, z, aqw.A.cF);
             // Each of the nine spots x..x+2, y..y+2 at this z that holds either id is converted
             // with a 1 in 60 chance (nextInt(60) == 10). The same spread is used for aqw.aY.cF
             // below.
             for(int x1 = 0; x1 < 3; x1++)
             {
                     for(int y1 =0; y1 < 3; y1++)
                     {
                             if(rand.nextInt(60) == 10)
                             {
                                 if(world.a(x+x1, y+y1, z) == aqw.z.cF || world.a(x+x1, y+y1, z) == aqw.bD.cF)
                                 {
                                     world.c(x+x1, y+y1, z, aqw.A.cF);
                                 }
                             }
                     }
             }
        }
        if(id == ObsidianGlassID)
        {
             if(rand.nextInt(60) == 50)
             {
            	world.c(new so(world, x, y+1, z));
            	world.i(x, y, z);
             }

        }
        // At stage 4 with world.v() false, every block, whatever its id, gets a 1 in 100000 chance
        // of this spawn.
        if(ApocStage == 4 && !world.v())
        {
        	if(rand.nextInt(100000) == 50)
        	{
            	world.c(new so(world, x, y+1, z));
        	}
        }

        if(id == aqw.aX.cF || id == aqw.P.cF || id == aqw.bz.cF
        || id == aqw.bE.cF || id == aqw.ak.cF || id == aqw.al.cF
        || id == aqw.bs.cF || id == aqw.bt.cF)
        {
             	world.i(x, y, z);

             	changed = true;
        }

        if (id == aqw.aY.cF)
        {
             	world.c(x, y, z, 0);
             	for(int x1 = 0; x1 < 3; x1++)
             	{
                     for(int y1 =0; y1 < 3; y1++)
                     {
                             if(rand.nextInt(60) == 10
                             && world.a(x+x1, y+y1, z) == aqw.aY.cF)
                             {
                             world.c(x+x1, y+y1, z, 0);
                             }
                     }
             	}
        }
        if(id == aqw.ac.cF || id == aqw.bw.cF || id == aqw.bf.cF || id == aqw.ai.cF || id == aqw.aj.cF)
        {
             	 world.c(x, y, z, aqw.aw.cF);
             	 changed = true;
        }

        if(ApocStage < 4)
        {
        return changed;
        }

        // Uses the material first read, so a block already changed above can be changed again;
        // PandorasChestID is exempt.
        if (material.h() && id != PandorasChestID)
        {
            if(pass)
            {
            	world.i(x, y, z);
            }
            else
            {
            world.c(x, y, z, aqw.aw.cF);
            }
            changed = true;
        }

        if(id == aqw.G.cF)
        {
        	// The centre block is left alone. Neighbours at z and z - 1 holding aqw.G.cF each go
        	// to world.f with a 1 in 80 chance, and changed is not set.
        	for(int x1 = 0; x1 < 3; x1++)
        	{
        		for(int y1 =0; y1 < 3; y1++)
        		{
        			if(rand.nextInt(80) == 10)
        			{
        				if(world.a(x+x1, y+y1, z) == aqw.G.cF)
            			{
        					world.f(x+x1, y+y1, z, 0, 0, 4);
            			}
        				if(world.a(x+x1, y+y1, z-1) == aqw.G.cF)
            			{
        					world.f(x+x1, y+y1, z-1, 0, 0, 4);
            			}
        			}
        		}
        	}
        }

        return changed;
        }

        /**
         * Adds the ApocStage key, then overwrites the file with every entry in props. mkdir makes
         * only the last folder, so a missing parent makes createNewFile throw IOException. An
         * unwritable file is left as is.
         */
        public static void saveConfig() throws IOException {
                cfgdir.mkdir();
                if (!cfgfile.exists() && !cfgfile.createNewFile()) return;
                if (cfgfile.canWrite()) {
                FileOutputStream out = new FileOutputStream(cfgfile);
                props.setProperty("ApocStage", Integer.toString(ApocStage));
                props.store(out, "ObmeNix Config");
                out.close();
                }
     	}

        /**
         * Merges the file into props without clearing it, so callers clear first; a missing file
         * is created empty and adds nothing.
         */
        public static void loadConfig() throws IOException {
                System.out.println("---[SolarApoc]--- Loading config file");
                cfgdir.mkdir();
                if (!cfgfile.exists() && !cfgfile.createNewFile()) return;
                if (cfgfile.canRead()) {
                        FileInputStream in = new FileInputStream(cfgfile);
                    props.load(in);
                in.close();
                }
        }

	public static void registerRecipes(){
	    GameRegistry.addRecipe(new yd(PandorasChest), new Object[] {
            "AAA", "A A", "AAA", Character.valueOf('A'), aqw.O});
	    GameRegistry.addRecipe(new yd(ObsidianGlass, 8), new Object[] {
            "AAA", "ABA", "AAA", Character.valueOf('A'), aqw.R, Character.valueOf('B'), aqw.au});
	    GameRegistry.addRecipe(new yd(ReinforcedObsidianGlass, 4), new Object[] {
            "CAC", "ACA", "CAC", Character.valueOf('A'), ObsidianGlass, Character.valueOf('C'), yb.cb});
	}

	public static void registerBlock(aqw block, String name){
		LanguageRegistry.addName(block, name);
		GameRegistry.registerBlock(block, name);
	}

    	/**
    	 * Joins the string form of mc.x, "saves", the separator and mc.C().L(). A trailing dot is
    	 * dropped first, so "game/." gives "game/saves/World1". If the string ends in "minecraft"
    	 * with no separator, the join yields "minecraftsaves", which the replace splits into
    	 * "minecraft/saves".
    	 */
    	public static String getSavePos()
        {
    	String gameDir = mc.x.toString();

		if(gameDir.substring(gameDir.length() - 1).contains("."))//check if last char is dot
		{
		gameDir = gameDir.substring(0, gameDir.length() - 1);//crop dot
		}

		String savePath = gameDir+"saves"+File.separator+mc.C().L();
		return savePath.replace("minecraftsaves", "minecraft"+File.separator+"saves");
    	}

    	/**
    	 * Adds a new SolarApocCommand through the ik from server.G(); tickStart calls this at most
    	 * once, guarded by registerCount.
    	 */
    	public static void registerCommand()
    	{
    		MinecraftServer server = MinecraftServer.F();
    		ik commandManager = (ik)server.G();
            commandManager.a(new SolarApocCommand());
    	}
}
