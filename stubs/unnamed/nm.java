package unnamed;

import java.util.Random;

/** Stand-in for the game's entity (Minecraft 1.6), not the game itself. */
public class nm
{
    /** Position, motion and previous position. */
    public double u, v, w, x, y, z, r, s, t;
    public abv q;
    public Random ab = new Random();
    /** On the ground, no clip, dead. */
    public boolean F, Z, dead;
    public int fire;

    public nm(abv par1World)
    {
        this.q = par1World;
    }

    /** Brightness: 1 under the open sky, 0 under cover. */
    public float d(float par1)
    {
        return this.q.l(lr.c(this.u), lr.c(this.v), lr.c(this.w)) ? 1.0F : 0.0F;
    }

    /** Sets it on fire for that many seconds. */
    public void d(int par1)
    {
        this.fire = par1 * 20;
    }

    /** Moves, stopped by the first non-air block in the way; landing puts it on the ground. */
    public void d(double par1, double par3, double par5)
    {
        if (this.Z)
        {
            this.u += par1;
            this.v += par3;
            this.w += par5;
            return;
        }
        if (this.q.a(lr.c(this.u + par1), lr.c(this.v), lr.c(this.w)) == 0)
        {
            this.u += par1;
        }
        if (this.q.a(lr.c(this.u), lr.c(this.v), lr.c(this.w + par5)) == 0)
        {
            this.w += par5;
        }
        this.F = false;

        for (int y = lr.c(this.v) - 1; par3 < 0 && y >= lr.c(this.v + par3); y--)
        {
            if (this.q.a(lr.c(this.u), y, lr.c(this.w)) != 0)
            {
                this.v = y + 1;
                this.y = 0.0D;
                this.F = true;
                return;
            }
        }
        this.v += par3;
    }

    public void w()
    {
        this.dead = true;
    }

    public void l_()
    {
        if (this.fire > 0)
        {
            this.fire--;
        }
    }

    public String am()
    {
        return this.getClass().getSimpleName();
    }
}
