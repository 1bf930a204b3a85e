package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import unnamed.abv;
import unnamed.adn;
import unnamed.aqw;
import unnamed.yb;
import unnamed.yd;

/** Stand-in for Forge's (FML) game registry, not Forge itself: blocks by name, shaped recipes and world generators. */
public class GameRegistry
{
    public static final Map<String, aqw> blocks = new HashMap<>();
    private static final Map<List<Integer>, yd> recipes = new HashMap<>();
    private static final List<IWorldGenerator> generators = new ArrayList<>();

    public static void registerBlock(aqw block, String name)
    {
        blocks.put(name, block);
    }

    /** A shaped recipe: up to three rows, then each character with its block or item. */
    public static void addRecipe(yd output, Object... params)
    {
        int rows = 0;

        while (params[rows] instanceof String)
        {
            rows++;
        }
        Map<Character, Integer> ids = new HashMap<>();

        for (int i = rows; i < params.length; i += 2)
        {
            Object o = params[i + 1];
            ids.put((Character)params[i], o instanceof aqw ? ((aqw)o).cF : o instanceof yb ? ((yb)o).cv : ((yd)o).d);
        }
        Integer[] grid = new Integer[9];
        Arrays.fill(grid, 0);

        for (int r = 0; r < rows; r++)
        {
            String row = (String)params[r];

            for (int c = 0; c < row.length(); c++)
            {
                grid[r * 3 + c] = ids.getOrDefault(row.charAt(c), 0);
            }
        }
        recipes.put(Arrays.asList(grid), output);
    }

    /** The result of a 3x3 grid of ids (0 for empty), or null. */
    public static yd craft(List<Integer> grid)
    {
        return recipes.get(grid);
    }

    public static void registerWorldGenerator(IWorldGenerator generator)
    {
        generators.add(generator);
    }

    public static void generateWorld(int chunkX, int chunkZ, abv world, adn chunkGenerator, adn chunkProvider)
    {
        for (IWorldGenerator generator : generators)
        {
            generator.generate(new Random(world.H() ^ chunkX * 341873128712L ^ chunkZ * 132897987541L), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
