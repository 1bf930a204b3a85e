package unnamed;

/** Stand-in for the game's model (Minecraft 1.6): the renderer is not rebuilt. */
public class bbl {}
