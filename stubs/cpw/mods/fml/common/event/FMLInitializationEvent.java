package cpw.mods.fml.common.event;

/** Stand-in for Forge's (FML) initialization event, not Forge itself. */
public class FMLInitializationEvent {}
