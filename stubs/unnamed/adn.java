package unnamed;

import java.util.List;

/** Stand-in for the game's chunk provider (Minecraft 1.6), not the game itself; all but providing a chunk have plain defaults. */
public interface adn
{
    /** Provides the chunk at chunk coordinates x and z. */
    adq d(int par1, int par2);

    default boolean a(int par1, int par2) { return true; }
    default adq c(int par1, int par2) { return this.d(par1, par2); }
    /** Populates a chunk. */
    default void a(adn par1IChunkProvider, int par2, int par3) {}
    default boolean a(boolean par1, lw par2IProgressUpdate) { return true; }
    default boolean c() { return false; }
    default boolean d() { return true; }
    default String e() { return "RandomLevelSource"; }
    default List a(og par1EnumCreatureType, int par2, int par3, int par4) { return null; }
    default acn a(abv par1World, String par2Str, int par3, int par4, int par5) { return null; }
    default int f() { return 0; }
    default void e(int par1, int par2) {}
    default void b() {}
}
