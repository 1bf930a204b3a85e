package unnamed;

/** Stand-in for the game's creature type (Minecraft 1.6). */
public enum og {}
