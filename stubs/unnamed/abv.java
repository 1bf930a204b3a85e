package unnamed;

import cpw.mods.fml.common.registry.GameRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the game's world (Minecraft 1.6), not the game itself: block ids and metadata in chunks from the world type's
 * chunk provider, tile entities, scheduled block updates, entities, weather effects and the world info.
 */
public class abv implements ace
{
    private static final int[][] NEIGHBOURS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
    public List e = new ArrayList();
    public List h = new ArrayList();
    public List weather = new ArrayList();
    public Random s = new Random();
    public boolean I;
    public int r = 2;
    public acf type;
    private Info info = new Info();
    private acu biomes;
    private adn provider;
    private Map<List<Integer>, adq> chunks = new HashMap<>();
    private Map<List<Integer>, asm> tiles = new HashMap<>();
    private List<long[]> updates = new ArrayList<>();

    public abv(acf par1WorldType, long par2)
    {
        this.type = par1WorldType;
        this.info.seed = par2;
        this.biomes = par1WorldType.getChunkManager(this);
        this.provider = par1WorldType.getChunkGenerator(this, "");
    }

    /** Another view of the same world: the same blocks, entities, time and weather. */
    public abv(abv par1World)
    {
        this.e = par1World.e;
        this.h = par1World.h;
        this.weather = par1World.weather;
        this.type = par1World.type;
        this.info = par1World.info;
        this.biomes = par1World.biomes;
        this.provider = par1World.provider;
        this.chunks = par1World.chunks;
        this.tiles = par1World.tiles;
        this.updates = par1World.updates;
    }

    /** The chunk holding the column; a new chunk is made and populated once. */
    public adq d(int par1, int par2)
    {
        List<Integer> key = Arrays.asList(par1 >> 4, par2 >> 4);
        adq chunk = this.chunks.get(key);

        if (chunk == null)
        {
            this.chunks.put(key, chunk = this.provider.d(par1 >> 4, par2 >> 4));
            this.provider.a(this.provider, par1 >> 4, par2 >> 4);
            GameRegistry.generateWorld(par1 >> 4, par2 >> 4, this, this.provider, this.provider);
        }
        return chunk;
    }

    public int a(int par1, int par2, int par3)
    {
        return par2 < 0 || par2 > 255 ? 0 : this.d(par1, par3).a(par1 & 15, par2, par3 & 15);
    }

    public int h(int par1, int par2, int par3)
    {
        return par2 < 0 || par2 > 255 ? 0 : this.d(par1, par3).c(par1 & 15, par2, par3 & 15);
    }

    public boolean c(int par1, int par2, int par3, int par4)
    {
        return this.f(par1, par2, par3, par4, 0, 3);
    }

    public boolean i(int par1, int par2, int par3)
    {
        return this.f(par1, par2, par3, 0, 0, 3);
    }

    /** Sets a block: the old block is told it is broken, the new one that it is added, and the neighbours of the change. */
    public boolean f(int par1, int par2, int par3, int par4, int par5, int par6)
    {
        if (par2 < 0 || par2 > 255)
        {
            return false;
        }
        int old = this.a(par1, par2, par3);
        int oldMeta = this.h(par1, par2, par3);
        this.d(par1, par3).a(par1 & 15, par2, par3 & 15, par4, par5);

        if (old != par4)
        {
            List<Integer> key = Arrays.asList(par1, par2, par3);
            this.tiles.remove(key);

            if (old != 0)
            {
                aqw.s[old].a(this, par1, par2, par3, old, oldMeta);
            }
            if (par4 != 0)
            {
                asm tile = aqw.s[par4] instanceof amt ? ((amt)aqw.s[par4]).b(this) : null;

                if (tile != null)
                {
                    tile.k = this;
                    tile.l = par1;
                    tile.m = par2;
                    tile.n = par3;
                    this.tiles.put(key, tile);
                }
                aqw.s[par4].a(this, par1, par2, par3);
            }
        }
        for (int[] o : NEIGHBOURS)
        {
            int id = this.a(par1 + o[0], par2 + o[1], par3 + o[2]);

            if (id != 0)
            {
                aqw.s[id].a(this, par1 + o[0], par2 + o[1], par3 + o[2], par4);
            }
        }
        return true;
    }

    public boolean b(int par1, int par2, int par3, int par4, int par5)
    {
        return this.d(par1, par3).a(par1 & 15, par2, par3 & 15, this.a(par1, par2, par3), par4);
    }

    public asm r(int par1, int par2, int par3)
    {
        return this.tiles.get(Arrays.asList(par1, par2, par3));
    }

    /** Sees the sky: no opaque cube stands at or above the spot. */
    public boolean l(int par1, int par2, int par3)
    {
        for (int y = Math.max(par2, 0); y < 256; y++)
        {
            int id = this.a(par1, y, par3);

            if (id != 0 && aqw.s[id].c())
            {
                return false;
            }
        }
        return true;
    }

    /** All chunks of the box are there already. */
    public boolean e(int par1, int par2, int par3, int par4, int par5, int par6)
    {
        for (int cx = par1 >> 4; cx <= par4 >> 4; cx++)
        {
            for (int cz = par3 >> 4; cz <= par6 >> 4; cz++)
            {
                if (!this.chunks.containsKey(Arrays.asList(cx, cz)))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /** Schedules the block's update tick, once per spot and block. */
    public void a(int par1, int par2, int par3, int par4, int par5)
    {
        for (long[] u : this.updates)
        {
            if (u[0] == par1 && u[1] == par2 && u[2] == par3 && u[3] == par4)
            {
                return;
            }
        }
        this.updates.add(new long[] {par1, par2, par3, par4, this.info.time + par5});
    }

    public boolean d(nm par1Entity)
    {
        this.e.add(par1Entity);

        if (par1Entity instanceof ue)
        {
            this.h.add(par1Entity);
        }
        return true;
    }

    public boolean c(nm par1Entity)
    {
        return this.weather.add(par1Entity);
    }

    /** Particles are drawn by the renderer, which is not rebuilt. */
    public void a(String par1Str, double par2, double par4, double par6, double par8, double par10, double par12) {}

    public boolean v() { return this.info.raining; }
    public long J() { return this.info.time; }
    public long H() { return this.info.seed; }
    public Info N() { return this.info; }
    public acu u() { return this.biomes; }

    /** One game tick: the time, the block updates that are due, then each entity. */
    public void tick()
    {
        this.info.time++;

        for (long[] u : new ArrayList<>(this.updates))
        {
            if (u[4] <= this.info.time)
            {
                this.updates.remove(u);

                if (this.a((int)u[0], (int)u[1], (int)u[2]) == u[3])
                {
                    aqw.s[(int)u[3]].a(this, (int)u[0], (int)u[1], (int)u[2], this.s);
                }
            }
        }
        for (Object o : new ArrayList(this.e))
        {
            nm entity = (nm)o;
            entity.l_();

            if (entity.dead)
            {
                this.e.remove(entity);
                this.h.remove(entity);
            }
        }
    }

    /** The world info: time, seed, map features, and rain and thunder with their timers. */
    public static class Info
    {
        public long time, seed;
        public boolean raining, thundering, features = true;
        public int rainTime, thunderTime;

        public void g(int par1) { this.rainTime = par1; }
        public void b(boolean par1) { this.raining = par1; }
        public void f(int par1) { this.thunderTime = par1; }
        public void a(boolean par1) { this.thundering = par1; }
        public boolean s() { return this.features; }
    }
}
