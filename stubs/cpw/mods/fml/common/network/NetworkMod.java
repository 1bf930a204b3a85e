package cpw.mods.fml.common.network;

/** Stand-in for Forge's (FML) network annotation, not Forge itself. */
public @interface NetworkMod
{
    boolean clientSideRequired();
    boolean serverSideRequired();
}
