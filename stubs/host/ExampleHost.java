package host;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import unnamed.acf;
import unnamed.aqw;
import unnamed.arv;
import unnamed.asm;
import unnamed.ats;
import unnamed.bda;
import unnamed.bkw;
import unnamed.jr;
import unnamed.nm;
import unnamed.ue;
import unnamed.yd;

/**
 * Example host, a stand-in for the game and FML, not the game itself: it loads the mod as FML does
 * and lets a player act, one action a line on standard input. It runs in the game directory (where
 * config/ and saves/ go), or in the one given as its argument.
 */
public class ExampleHost
{
    public static void main(String[] args) throws Exception
    {
        File dir = new File(args.length > 0 ? args[0] : ".");
        ats mc = new ats(new File(dir, "."));
        Class<?> modClass = Class.forName("ObmeNix.SolarApoc");
        Object mod = modClass.getDeclaredConstructor().newInstance();

        for (Field field : modClass.getFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(null, mod);
            }
            if (field.isAnnotationPresent(SidedProxy.class))
            {
                // This always creates the clientSide class; on a dedicated server FML creates the
                // serverSide class instead.
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
            }
        }
        call(mod, Mod.PreInit.class, new FMLPreInitializationEvent(new File(dir, "config/" + modClass.getAnnotation(Mod.class).modid() + ".cfg")));
        call(mod, Mod.Init.class, new FMLInitializationEvent());
        jr world = null;
        ue player = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

        for (String line; (line = in.readLine()) != null; )
        {
            String[] a = line.trim().split(" +");
            int[] n = new int[a.length];

            for (int i = 1; i < a.length; i++)
            {
                n[i] = a[i].matches("-?\\d+") ? Integer.parseInt(a[i]) : 0;
            }
            try
            {
                aqw block = a.length > 3 && Arrays.asList("use", "hit", "break", "get").contains(a[0]) ? aqw.s[world.a(n[1], n[2], n[3])] : null;

                switch (a[0])
                {
                    case "world":
                        acf type = acf.b;

                        for (acf t : acf.a)
                        {
                            type = t != null && a.length > 2 && t.name.equals(a[2]) ? t : type;
                        }
                        new File(dir, "saves/" + a[1]).mkdirs();
                        world = new jr(type, a.length > 3 ? Long.parseLong(a[3]) : a[1].hashCode());
                        mc.server = new bkw(a[1], world);
                        mc.f = new bda(world);
                        mc.h = player = new ue(world, "Player");
                        player.u = player.w = 0.5D;
                        for (player.v = 255; player.v > 0 && world.a(0, (int)player.v - 1, 0) == 0; player.v--);
                        world.d(player);
                        mc.A = true;
                        break;
                    case "hold":
                        player.bn.a[player.bn.c] = new yd(n[1], a.length > 2 ? n[2] : 1);
                        player.bn.h().name = a.length > 3 ? String.join(" ", Arrays.copyOfRange(a, 3, a.length)) : null;
                        break;
                    case "look":
                        player.A = Float.parseFloat(a[1]);
                        break;
                    case "at":
                        player.u = n[1] + 0.5D;
                        player.v = n[2];
                        player.w = n[3] + 0.5D;
                        break;
                    case "place":
                        yd held = player.bn.h();
                        aqw placed = held != null && held.d < 4096 ? aqw.s[held.d] : null;

                        if (placed != null && placed.c(world, n[1], n[2], n[3]))
                        {
                            world.c(n[1], n[2], n[3], placed.cF);
                            placed.a(world, n[1], n[2], n[3], player, held);
                        }
                        break;
                    case "use":
                        block.a(world, n[1], n[2], n[3], player, 1, 0.5F, 0.5F, 0.5F);
                        break;
                    case "hit":
                        block.a(world, n[1], n[2], n[3], player);
                        break;
                    case "break":
                        world.i(n[1], n[2], n[3]);
                        System.out.println("drops " + block.a(world.s) + " of " + block.cF);
                        break;
                    case "set":
                        if (n[4] != 0 && aqw.s[n[4]] == null)
                        {
                            System.out.println("No block has the id " + n[4]);
                            break;
                        }
                        world.f(n[1], n[2], n[3], n[4], a.length > 5 ? n[5] : 0, 3);
                        break;
                    case "get":
                        asm tile = world.r(n[1], n[2], n[3]);
                        System.out.println(world.a(n[1], n[2], n[3]) + " " + world.h(n[1], n[2], n[3]) + " " + (block == null ? "air" : LanguageRegistry.names.getOrDefault(block, block.name))
                            + (tile instanceof arv && ((arv)tile).name != null ? " " + ((arv)tile).name : ""));
                        break;
                    case "tick":
                        for (int t = 0; t < (a.length > 1 ? n[1] : 1); t++)
                        {
                            world.tick();

                            // CLIENT and RENDER each run once per world tick here, whereas the
                            // game runs RENDER once per rendered frame.
                            for (TickType tickType : new TickType[] {TickType.CLIENT, TickType.RENDER})
                            {
                                // Handlers in TickRegistry.server are never ticked here, unlike
                                // FML, which ticks them on the server side.
                                for (ITickHandler handler : TickRegistry.client)
                                {
                                    if (handler.ticks().contains(tickType))
                                    {
                                        // Handlers get no tickData here, whereas FML passes the
                                        // partial tick time with RENDER ticks.
                                        handler.tickStart(EnumSet.of(tickType));
                                        handler.tickEnd(EnumSet.of(tickType));
                                    }
                                }
                            }
                            mc.j.a();
                        }
                        break;
                    case "time":
                        world.N().time = n[1];
                        break;
                    case "rain":
                        world.N().raining = a[1].equals("on");
                        break;
                    case "mode":
                        mc.c.creative = a[1].equals("creative");
                        break;
                    case "difficulty":
                        world.r = mc.f.r = n[1];
                        break;
                    case "craft":
                        List<Integer> grid = new ArrayList<>();

                        for (int i = 1; i < 10; i++)
                        {
                            grid.add(n[i]);
                        }
                        yd result = GameRegistry.craft(grid);
                        System.out.println(result == null ? "nothing" : result.d + " " + result.b);
                        break;
                    case "types":
                        for (acf t : acf.a)
                        {
                            if (t != null)
                            {
                                System.out.println(t.name + ": " + LanguageRegistry.instance().translate("generator." + t.name));
                            }
                        }
                        break;
                    case "biome":
                        System.out.println(world.u().a(n[1], n[2]).y);
                        break;
                    case "entities":
                        List<Object> all = new ArrayList<Object>(world.e);
                        all.addAll(world.weather);

                        for (Object o : all)
                        {
                            nm e = (nm)o;
                            System.out.println(e.getClass().getSimpleName() + " " + (int)Math.floor(e.u) + " " + (int)Math.floor(e.v) + " " + (int)Math.floor(e.w) + (e.fire > 0 ? " burning" : ""));
                        }
                        break;
                    case "tab":
                        System.out.println(mc.C().G().b(player, line.trim().substring(4)));
                        break;
                    default:
                        if (a[0].startsWith("/"))
                        {
                            mc.C().G().a(player, line.trim());
                        }
                        else
                        {
                            System.out.println("Unknown action: " + a[0]);
                        }
                }
            }
            catch (RuntimeException e)
            {
                System.out.println("Can't do that: " + e);
            }
        }
    }

    /** Calls the mod's methods that carry the annotation. */
    private static void call(Object mod, Class<? extends Annotation> annotation, Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(annotation))
            {
                method.invoke(mod, event);
            }
        }
    }
}
