package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game client (Minecraft 1.6), not the game itself: the player, the worlds, settings and the particle renderer. */
public class ats
{
    private static ats instance;
    /** In a world with focus. */
    public boolean A;
    public bda f;
    public ue h;
    /** The game directory. */
    public final File x;
    public final Controller c = new Controller();
    public final Settings u = new Settings();
    public final Effects j = new Effects();
    public bkw server;

    public ats(File par1File)
    {
        this.x = par1File;
        instance = this;
    }

    public static ats w()
    {
        return instance;
    }

    /** A single-player server runs. */
    public boolean A()
    {
        return this.server != null;
    }

    public bkw C()
    {
        return this.server;
    }

    public static class Controller
    {
        public boolean creative;

        public boolean h()
        {
            return this.creative;
        }
    }

    public static class Settings
    {
        /** Particles: 0 all, 1 fewer. */
        public int am;
    }

    /** The particle renderer: it updates each particle once a tick and drops it when it is dead. */
    public static class Effects
    {
        public final List<bed> particles = new ArrayList<>();

        public void a(bed par1EntityFX)
        {
            this.particles.add(par1EntityFX);
        }

        public void a()
        {
            for (bed particle : new ArrayList<>(this.particles))
            {
                particle.l_();

                if (particle.dead)
                {
                    this.particles.remove(particle);
                }
            }
        }
    }
}
