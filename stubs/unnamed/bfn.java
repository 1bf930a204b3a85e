package unnamed;

/** Stand-in for the game's tessellator (Minecraft 1.6): the renderer is not rebuilt. */
public class bfn {}
