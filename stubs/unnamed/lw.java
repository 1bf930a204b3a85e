package unnamed;

/** Stand-in for the game's progress listener (Minecraft 1.6). */
public interface lw {}
