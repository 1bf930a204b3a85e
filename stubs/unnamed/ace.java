package unnamed;

/** Stand-in for the game's block access (Minecraft 1.6), not the game itself. */
public interface ace {}
