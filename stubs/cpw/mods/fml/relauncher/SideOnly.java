package cpw.mods.fml.relauncher;

/** Stand-in for Forge's (FML) side marker, not Forge itself. */
public @interface SideOnly
{
    Side value();
}
