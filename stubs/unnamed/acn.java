package unnamed;

/** Stand-in for the game's chunk position (Minecraft 1.6). */
public class acn {}
