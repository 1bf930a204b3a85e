/*
 * Each test builds a game directory, feeds the example host one action a line through stdin as a
 * separate java process, and checks the lines it prints and the config and save files it leaves
 * behind. The helpers produce that traffic: game lays out the directory, ticked and cell turn
 * 16x16 cells into set and get lines, and run feeds them in and collects the output. Then answers
 * cuts one cell's 256 get answers from the end of that output, and turned counts which of them
 * changed.
 */
package ObmeNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * The mod's jobs, each played through the example host as a player would, in a JVM of its own,
 * since the mod keeps its state in static fields for a whole run.
 */
public class SolarApocTest
{
    /** Runs the example host in the game directory with these input lines and gives its output lines. */
    static List<String> run(File dir, List<String> input) throws Exception
    {
        // The host runs on the same java binary as the tests, with target/classes as its
        // classpath, which is relative to the working directory, so the classes must already be
        // compiled there; stderr is merged in, so exceptions appear among the lines compared.
        Process host = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", "target/classes",
            "host.ExampleHost", dir.getPath()).redirectErrorStream(true).start();

        // Closing the writer at the end of this block ends the host's stdin, so its readLine loop
        // sees end of input and the process exits; without that, readAllBytes below would wait
        // forever.
        try (Writer in = new OutputStreamWriter(host.getOutputStream()))
        {
            in.write(String.join("\n", input) + "\n");
        }
        // readAllBytes returns only once the host closes its output, that is when it exits;
        // String.split drops trailing empty strings, so the final newline adds no empty line.
        List<String> out = Arrays.asList(new String(host.getInputStream().readAllBytes()).split("\n"));
        host.waitFor();
        return out;
    }

    static List<String> run(File dir, String... input) throws Exception
    {
        return run(dir, Arrays.asList(input));
    }

    /** A new game directory with the save "w" at that stage (-1: no save) and these general settings. */
    static File game(int stage, String... settings) throws Exception
    {
        File dir = Files.createTempDirectory("game").toFile();
        new File(dir, "saves/w").mkdirs();
        new File(dir, "config").mkdirs();

        // A negative stage leaves no save file, so the mod starts the save from its own default;
        // the file holds one key per save name, as in w=3.
        if (stage >= 0)
        {
            Files.writeString(new File(dir, "saves/w/SolarApoc.cfg").toPath(), "w=" + stage + "\n");
        }
        // Settings are raw lines put inside the general block, so game(4, "B:FireRain=false")
        // gives a block holding just that line; with no settings the block holds one empty line.
        Files.writeString(new File(dir, "config/SolarApoc.cfg").toPath(), "general {\n" + String.join("\n", settings) + "\n}\n");
        return dir;
    }

    static String file(File dir, String path) throws Exception
    {
        return Files.readString(new File(dir, path).toPath());
    }

    /**
     * World w at time 1000 after a first tick; each 16x16 cell given as "cellX y id" is filled at
     * height y, then 300 ticks, then a get for each block of the cells given as "cellX y".
     */
    static List<String> ticked(String[] fills, String... reads)
    {
        List<String> input = new ArrayList<>(Arrays.asList("world w", "time 1000", "tick"));

        for (String fill : fills)
        {
            input.addAll(cell("set", fill.split(" ")));
        }
        // Every fill is in place before the single run of 300 ticks and every read comes after it,
        // so each read sees what those ticks did to its cell.
        input.add("tick 300");

        for (String read : reads)
        {
            input.addAll(cell("get", read.split(" ")));
        }
        return input;
    }

    static List<String> cell(String action, String[] cellYId)
    {
        List<String> lines = new ArrayList<>();

        for (int i = 0; i < 256; i++)
        {
            // i / 16 walks x across the cell and i % 16 walks z from 0 to 15, so the fill "2 4 17"
            // gives the lines "set 32 4 0 17" to "set 47 4 15 17"; the third field is appended
            // only when given, so reads become plain "get x y z".
            lines.add(action + " " + (Integer.parseInt(cellYId[0]) * 16 + i / 16) + " " + cellYId[1] + " " + i % 16 + (cellYId.length > 2 ? " " + cellYId[2] : ""));
        }
        return lines;
    }

    /** The answers of a cell's gets, from a run's output that holds several cells' answers in turn. */
    static List<String> answers(List<String> out, int nth)
    {
        List<String> gets = new ArrayList<>();

        for (String line : out)
        {
            // Only get answers match, lines of id, metadata and a word such as "251 0 Pandora's
            // Chest" or "0 0 air"; messages, "drops ..." lines and two-field craft answers such as
            // "251 1" do not.
            if (line.matches("\\d+ \\d+ \\w+.*"))
            {
                gets.add(line);
            }
        }
        // nth counts back from the end: with the reads "0 3", "1 4", "2 4", nth 0 is the 256
        // answers for "2 4" and nth 2 those for "0 3"; earlier get lines in the run are left out.
        return gets.subList(gets.size() - 256 * (nth + 1), gets.size() - 256 * nth);
    }

    /** Each answer is the block before or the one it turns into, and some turned. */
    static void turned(List<String> answers, String before, String after)
    {
        int turnedCount = Collections.frequency(answers, after);
        // The two counts must add up to exactly 256, so a third kind of block anywhere in the cell
        // fails the test, with the whole answer list as the message.
        assertEquals(answers.toString(), 256, turnedCount + Collections.frequency(answers, before));
        assertTrue(before + " never became " + after, turnedCount > 0);
    }

    @Test
    public void loadReadsAndWritesTheConfigAndRegisters() throws Exception
    {
        File dir = Files.createTempDirectory("game").toFile();
        // The directory starts with no config file, so the mod has to write one with the defaults
        // checked below; set places ids 251 to 253 directly, with no placing rules.
        List<String> out = run(dir, "types", "world w", "set 0 10 0 251", "set 0 11 0 252", "set 0 12 0 253", "get 0 10 0", "get 0 11 0", "get 0 12 0");
        assertTrue(out.contains("SolarApoc: Solar Apoc"));
        assertTrue(out.containsAll(Arrays.asList("251 0 Pandora's Chest", "252 0 Obsidian Glass", "253 0 Reinforced Obsidian Glass")));
        String config = file(dir, "config/SolarApoc.cfg");

        for (String entry : new String[] {"I:PandorasChestID=251", "I:ObsidianGlassID=252", "I:ReinforcedObsidianGlassID=253", "B:setFire=true",
            "B:isLava=false", "B:destroy=true", "B:sound=true", "B:FireRain=true", "I:WorldType ID=15"})
        {
            assertTrue(entry, config.contains(entry));
        }
        // After the chest id in the written file is changed and the host is run again, id 300
        // answers as Pandora's Chest, so the id is read from the config at load.
        Files.writeString(new File(dir, "config/SolarApoc.cfg").toPath(), config.replace("PandorasChestID=251", "PandorasChestID=300"));
        assertTrue(run(dir, "world w", "set 0 10 0 300", "get 0 10 0").contains("300 0 Pandora's Chest"));
    }

    @Test
    public void worldTypeShapesLandFromTheSeedWithItsBiomes() throws Exception
    {
        List<String> input = new ArrayList<>(Arrays.asList("world w SolarApoc 1"));

        for (int i = 0; i < 400; i++)
        {
            // Each of the 400 rounds reads one block at one of five spots, x 0 to 400 by 100 and z
            // 0 to 280 by 70, with y rising from 40 to 119 every five rounds, and one biome on a
            // 20 by 20 grid spaced 64 apart; i = 7 gives get 200 41 140 and biome 448 0.
            input.add("get " + i % 5 * 100 + " " + (40 + i / 5) + " " + i % 5 * 70);
            input.add("biome " + i % 20 * 64 + " " + i / 20 * 64);
        }
        List<String> land = run(game(-1), input);
        // Two fresh directories with seed 1 must print the same lines and seed 2 must print
        // different ones, so the land follows the seed.
        assertEquals(land, run(game(-1), input));
        input.set(0, "world w SolarApoc 2");
        assertNotEquals(land, run(game(-1), input));
        assertTrue(land.containsAll(Arrays.asList("Desert", "1 0 stone", "9 0 water")));
        assertFalse(land.contains("Jungle") || land.contains("JungleHills"));
    }

    @Test
    public void craftingGivesTheThreeBlocks() throws Exception
    {
        // Each craft line gives the nine grid ids row by row, with 0 for an empty slot, and is
        // answered as result id and count; the last grid swaps the two ids of the third and gives
        // nothing, so the recipe depends on the arrangement, not only on the ingredients.
        assertEquals(Arrays.asList("251 1", "252 8", "253 4", "nothing"), run(game(-1), "craft 17 17 17 17 0 17 17 17 17", "craft 20 20 20 20 49 20 20 20 20",
            "craft 406 252 406 252 406 252 406 252 406", "craft 252 406 252 406 252 406 252 406 252"));
    }

    @Test
    public void placingTheChestOnlyAtStageZeroFacingThePlayer() throws Exception
    {
        // The held chest carries the name My Box, which the placed chest keeps as its tile name;
        // yaw 90 gives metadata 5 and yaw 0 gives 2.
        List<String> out = run(game(-1), "world w", "tick", "hold 251 1 My Box", "look 90", "place 0 4 0", "get 0 4 0", "place 0 4 3", "get 0 4 3",
            "/sapoc stage", "/sapoc -", "look 0", "place 1 4 0", "get 0 4 0", "get 1 4 0");
        // The first placement succeeds at stage 0 and leaves the stage at 1, so the second one
        // leaves air; after /sapoc - the third, beside the first, succeeds, and the first chest
        // then reads metadata 2 as well.
        assertEquals(Arrays.asList("251 5 Pandora's Chest My Box", "0 0 air", "The stage is 1", "251 2 Pandora's Chest My Box", "251 2 Pandora's Chest My Box"),
            out.subList(out.size() - 5, out.size()));
    }

    @Test
    public void rightClickingTheChestStartsTheApocalypse() throws Exception
    {
        File dir = game(-1);
        // The first use releases the apocalypse and adds one entity listed as so, one block above
        // the chest; the second use reports the stage, which is now 2 and is also written to the
        // save file.
        List<String> out = run(dir, "world w", "tick", "hold 251", "place 0 4 0", "use 0 4 0", "entities", "use 0 4 0");
        assertTrue(out.stream().anyMatch(line -> line.endsWith("You have released the solar apocalypse")));
        assertTrue(out.contains("so 0 5 0"));
        assertTrue(out.contains("The stage is 2"));
        assertTrue(file(dir, "saves/w/SolarApoc.cfg").contains("w=2"));
    }

    @Test
    public void breakingTheChestStopsOnlyInCreative() throws Exception
    {
        // The save starts at stage 2; breaking the chest in survival drops it and leaves the stage
        // alone, while breaking it in creative prints the message and resets the stage to 0, and
        // it too drops one chest.
        List<String> out = run(game(2), "world w", "tick", "set 0 4 0 251", "break 0 4 0", "/sapoc stage", "set 0 4 0 251", "mode creative", "break 0 4 0", "/sapoc stage");
        assertEquals(Arrays.asList("drops 1 of 251", "The stage is 2", "Solar Apoc disabled by destruction of chest.", "drops 1 of 251", "The stage is 0"),
            out.subList(out.size() - 5, out.size()));
    }

    @Test
    public void theStageRisesEachDayAndIsReadForEachSaveOpened() throws Exception
    {
        File dir = game(-1);
        // Time 95 followed by 20 ticks moves the stage from 2 to 3, and 200 more ticks leave it at
        // 3; each use prints the current stage.
        List<String> out = run(dir, "world w", "tick", "hold 251", "place 0 4 0", "use 0 4 0", "time 95", "tick 20", "use 0 4 0", "tick 200", "use 0 4 0");
        assertEquals(Arrays.asList("The stage is 3", "The stage is 3"), out.subList(out.size() - 2, out.size()));
        assertTrue(file(dir, "saves/w/SolarApoc.cfg").contains("w=3"));
        new File(dir, "saves/v").mkdirs();
        Files.writeString(new File(dir, "saves/v/SolarApoc.cfg").toPath(), "v=2\n");
        // Save v is given stage 2 under its own key; a single run opens w and reads 3 back from
        // w's file, then opens v and reads 2, so the stage is loaded again for each world opened.
        out = new ArrayList<>(run(dir, "world w", "tick", "set 0 4 0 251", "use 0 4 0", "world v", "tick", "set 0 4 0 251", "use 0 4 0"));
        out.removeIf(line -> !line.startsWith("The stage is"));
        assertEquals(Arrays.asList("The stage is 3", "The stage is 2"), out);
    }

    @Test
    public void scorchingFromStageThreeAndBurningFromStageFour() throws Exception
    {
        // At stage 3 the mycel cell turns partly to dirt and the leaves partly to air, but every
        // log stays.
        List<String> out = run(game(3), ticked(new String[] {"0 3 110", "1 4 18", "2 4 17"}, "0 3", "1 4", "2 4"));
        turned(answers(out, 2), "110 0 mycel", "3 0 dirt");
        turned(answers(out, 1), "18 0 leaves", "0 0 air");
        assertEquals(256, Collections.frequency(answers(out, 0), "17 0 log"));

        String[] fills = {"0 4 78", "1 4 79", "2 4 31", "3 4 17", "4 4 9"};
        // With fire rain off only the stage 4 changes act: snow, ice and water partly vanish,
        // while tall grass and logs partly become fire.
        out = run(game(4, "B:FireRain=false"), ticked(fills, "0 4", "1 4", "2 4", "3 4", "4 4"));
        turned(answers(out, 4), "78 0 snow", "0 0 air");
        turned(answers(out, 3), "79 0 ice", "0 0 air");
        turned(answers(out, 2), "31 0 tallgrass", "51 0 fire");
        turned(answers(out, 1), "17 0 log", "51 0 fire");
        turned(answers(out, 0), "9 0 water", "0 0 air");
    }

    @Test
    public void fireRainBurnsOnlyTheUnshelteredInSurvivalAndNotOnPeaceful() throws Exception
    {
        List<String> rain = new ArrayList<>();

        for (int i = 0; i < 150; i++)
        {
            // Rain is switched on again before every one of the 150 ticks; the entities line then
            // reports the player at 0 4 0 and whether it burns.
            rain.addAll(Arrays.asList("rain on", "tick"));
        }
        rain.add("entities");
        // Five phases follow one another in the same world: a roof of two 252 blocks, a roof of
        // one 253 block, no roof in creative, survival at difficulty 0, then difficulty 2; of
        // these, only the last leaves the player burning.
        List<String> input = new ArrayList<>(Arrays.asList("world w", "time 1000", "set 0 10 0 252", "set 0 11 0 252"));
        input.addAll(rain);
        input.addAll(Arrays.asList("set 0 11 0 0", "set 0 10 0 253"));
        input.addAll(rain);
        input.addAll(Arrays.asList("set 0 10 0 0", "mode creative"));
        input.addAll(rain);
        input.addAll(Arrays.asList("mode survival", "difficulty 0"));
        input.addAll(rain);
        input.add("difficulty 2");
        input.addAll(rain);
        List<String> players = new ArrayList<>(run(game(4), input));
        // Only the player's lines, which start with ue, are kept, one for each entities line.
        players.removeIf(line -> !line.startsWith("ue "));
        assertEquals(Arrays.asList("ue 0 4 0", "ue 0 4 0", "ue 0 4 0", "ue 0 4 0", "ue 0 4 0 burning"), players);

        // The rain list is reused as a whole run by putting the world setup in front of it; with
        // setFire off, the player under open sky is not burning afterwards.
        rain.addAll(0, Arrays.asList("world w", "time 1000"));
        assertTrue(run(game(4, "B:setFire=false"), rain).contains("ue 0 4 0"));
    }

    @Test
    public void theCommandTellsStepsAndStopsTheLiveStage() throws Exception
    {
        File dir = game(3);
        // The first /sapoc stage comes before any tick and gets the unknown command reply. Then +
        // and - print nothing, and two + from stage 3 give 4, so the stage goes no higher than 4.
        List<String> out = run(dir, "world w", "time 1000", "/sapoc stage", "tick", "/sapoc stage", "/sapoc +", "/sapoc +", "/sapoc stage", "/sapoc -", "/sapoc stage",
            "/sapoc", "tab /sapoc s", "/sapoc stop");
        assertTrue(out.contains("Unknown command. Try /help for a list of commands"));
        assertEquals(Arrays.asList("The stage is 3", "The stage is 4", "The stage is 3",
            "Usage: /sapoc <stop:stage:+:->", "[stop, stage]", "Solar Apoc stopped."), out.subList(out.size() - 6, out.size()));
        // stop writes stage 0 to the save file, and a later run on the same directory reads 0
        // back.
        assertTrue(file(dir, "saves/w/SolarApoc.cfg").contains("w=0"));
        assertTrue(run(dir, "world w", "tick", "/sapoc stage").contains("The stage is 0"));
    }

    @Test
    public void fireRainParticlesLandAndBurnBreakOrSnowOver() throws Exception
    {
        // Cell 0 holds gravel and cell 1 a layer of chests at y 4; the reads cover each layer and
        // the one above it, so nth 3 is the gravel, 2 the layer above it, 1 the chests and 0 the
        // layer above them.
        List<String> input = ticked(new String[] {"0 4 13", "1 4 251"}, "0 4", "0 5", "1 4", "1 5");
        List<String> out = run(game(4), input);
        turned(answers(out, 3), "13 0 gravel", "0 0 air");
        assertEquals(256, Collections.frequency(answers(out, 2), "0 0 air"));

        // With destroy off and isLava on, gravel that is hit turns to snow with lava just above
        // it, checked position by position; the chests stay and fire appears above some of them.
        out = run(game(4, "B:destroy=false", "B:isLava=true"), input);
        List<String> gravel = answers(out, 3), aboveGravel = answers(out, 2);
        turned(gravel, "13 0 gravel", "78 0 snow");

        for (int i = 0; i < 256; i++)
        {
            assertEquals(gravel.get(i).startsWith("78 ") ? "10 0 lava" : "0 0 air", aboveGravel.get(i));
        }
        assertEquals(256, Collections.frequency(answers(out, 1), "251 0 Pandora's Chest"));
        turned(answers(out, 0), "0 0 air", "51 0 fire");

        // With FireRain off not one gravel block changes, so the changes above come from the fire
        // rain and not from the stage.
        assertEquals(256, Collections.frequency(answers(run(game(4, "B:FireRain=false"), input), 3), "13 0 gravel"));
    }

    @Test
    public void obsidianGlassIsPlacedAndDropsItself() throws Exception
    {
        // The whole output is compared, so loading, placing and breaking must print nothing but
        // these four lines; each glass block drops one of itself.
        List<String> out = run(game(-1), "world w", "hold 252", "place 0 4 0", "hold 253", "place 1 4 0", "get 0 4 0", "get 1 4 0", "break 0 4 0", "break 1 4 0");
        assertEquals(Arrays.asList("252 0 Obsidian Glass", "253 0 Reinforced Obsidian Glass", "drops 1 of 252", "drops 1 of 253"), out);
    }

    @Test
    public void theDragonEggFallsJumpsAndStopsTheApocalypseInItsStructure() throws Exception
    {
        // The egg set at y 10 must fall to y 4 within 60 ticks, the egg hit at 8 4 8 must leave
        // its spot, and item 399 used on the egg at 5 4 5, which is not in the structure, leaves
        // it in place.
        List<String> input = new ArrayList<>(Arrays.asList("world w", "time 1000", "tick", "set 5 10 5 122", "tick 60", "get 5 10 5", "get 5 4 5",
            "set 8 4 8 122", "hit 8 4 8", "get 8 4 8", "hold 399 2", "use 5 4 5", "get 5 4 5"));

        for (int i = 0; i < 36; i++)
        {
            int x = 10 + i / 12, z = 9 + i / 4 % 3, y = 4 + i % 4;
            // The 36 sets fill x 10 to 12, z 9 to 11 and y 4 to 7: columns with x not 11 and z not
            // 10 get 155 and the rest get 173, except 10 5 10, which gets the egg; i = 5 gives x
            // 10, z 10, y 5, the egg.
            input.add("set " + x + " " + y + " " + z + (x != 11 && z != 10 ? " 155" : x == 10 && z == 10 && y == 5 ? " 122" : " 173"));
        }
        // Used inside the structure, the egg stops the apocalypse and stays; the stage is then 0,
        // and a second use leaves air where the egg was.
        input.addAll(Arrays.asList("use 10 5 10", "get 10 5 10", "/sapoc stage", "use 10 5 10", "get 10 5 10"));
        List<String> out = run(game(2), input);
        assertEquals(Arrays.asList("0 0 air", "122 0 dragonEgg", "0 0 air", "122 0 dragonEgg",
            "The reaction which occured by connecting the Nether Star to the Dragon Egg has stopped the apocalypse!", "122 0 dragonEgg",
            "The stage is 0", "0 0 air"), out.subList(out.size() - 8, out.size()));
    }
}
