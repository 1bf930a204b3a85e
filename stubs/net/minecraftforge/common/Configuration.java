/*
 * Unlike Forge, getBlock here counts upward from the default to the next free id, where Forge
 * searches down from the top of the block table.
 */
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import unnamed.aqw;

/** Stand-in for Forge's configuration, not Forge itself: a text file of "category { type:key=value }". */
public class Configuration
{
    /** Block ids handed out by getBlock in this run. */
    private static final Set<Integer> claimed = new HashSet<>();
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();

    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        if (!this.file.exists())
        {
            return;
        }
        try
        {
            String category = null;

            // Only single-character "type:key=value" lines inside a category are read; lists, "#"
            // comments and quoted keys are not handled as Forge does.
            for (String line : Files.readAllLines(this.file.toPath()))
            {
                line = line.trim();

                if (line.endsWith("{"))
                {
                    category = line.substring(0, line.length() - 1).trim();
                }
                else if (line.equals("}"))
                {
                    category = null;
                }
                else if (category != null && line.indexOf(':') == 1 && line.contains("="))
                {
                    this.category(category).put(line.substring(2, line.indexOf('=')), new Property(line.charAt(0), line.substring(line.indexOf('=') + 1)));
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void save()
    {
        StringBuilder text = new StringBuilder();
        this.categories.forEach((name, properties) -> {
            text.append(name).append(" {\n");
            properties.forEach((key, p) -> text.append("    ").append(p.type).append(':').append(key).append('=').append(p.value).append('\n'));
            text.append("}\n\n");
        });
        try
        {
            this.file.getAbsoluteFile().getParentFile().mkdirs();
            Files.writeString(this.file.toPath(), text);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, int defaultValue)
    {
        return this.get(category, key, 'I', Integer.toString(defaultValue));
    }

    public Property get(String category, String key, boolean defaultValue)
    {
        return this.get(category, key, 'B', Boolean.toString(defaultValue));
    }

    /** The saved id, else the default, or the next free block id when the default is taken by a block or an earlier getBlock. */
    public Property getBlock(String category, String key, int defaultId)
    {
        int id = defaultId;

        while (!this.category(category).containsKey(key) && (aqw.s[id] != null || claimed.contains(id)))
        {
            id++;
        }
        Property property = this.get(category, key, id);
        claimed.add(property.getInt());
        return property;
    }

    private Property get(String category, String key, char type, String defaultValue)
    {
        return this.category(category).computeIfAbsent(key, k -> new Property(type, defaultValue));
    }

    private Map<String, Property> category(String name)
    {
        return this.categories.computeIfAbsent(name, k -> new TreeMap<>());
    }
}
