package cpw.mods.fml.common;

/** Stand-in for Forge's (FML) tick types, not Forge itself. */
public enum TickType
{
    CLIENT, RENDER
}
