package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Forge's (FML) language registry, not Forge itself: the en_US texts and the names of blocks. */
public class LanguageRegistry
{
    private static final LanguageRegistry instance = new LanguageRegistry();
    private final Map<String, String> texts = new HashMap<>();
    public static final Map<Object, String> names = new HashMap<>();

    public static LanguageRegistry instance()
    {
        return instance;
    }

    public void addStringLocalization(String key, String lang, String text)
    {
        this.texts.put(key, text);
    }

    public static void addName(Object objectToName, String name)
    {
        names.put(objectToName, name);
    }

    /** The text of a key, or the key itself. */
    public String translate(String key)
    {
        return this.texts.getOrDefault(key, key);
    }
}
