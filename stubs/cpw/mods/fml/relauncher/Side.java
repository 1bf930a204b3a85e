package cpw.mods.fml.relauncher;

/** Stand-in for Forge's (FML) side, not Forge itself. */
public enum Side
{
    CLIENT, SERVER
}
