package cpw.mods.fml.common.event;

import java.io.File;

/** Stand-in for Forge's (FML) pre-initialization event, not Forge itself. */
public class FMLPreInitializationEvent
{
    private final File configFile;

    public FMLPreInitializationEvent(File configFile)
    {
        this.configFile = configFile;
    }

    /** config/<modid>.cfg in the game directory. */
    public File getSuggestedConfigurationFile()
    {
        return this.configFile;
    }
}
