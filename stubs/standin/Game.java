// Stand-in for the host (Minecraft with Fabric Loader): loads the mod through fabric.mod.json, prints what it registered, spawns a mob with its egg and ticks a dark world.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Game {
    private static String modId;

    public static synchronized void load() {
        if (modId != null) return;
        JsonObject mod = json("/fabric.mod.json");
        modId = mod.get("id").getAsString();
        // Only this mod's en_us file is read; the game loads the selected language, with en_us as
        // fallback, from every resource pack.
        json("/assets/" + modId + "/lang/en_us.json").entrySet().forEach(e -> class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        for (String kind : List.of("main", "client")) {
            // Each entry must be a plain class-name string and both lists must exist; Fabric
            // Loader also accepts entry objects with an adapter and value, and mods that omit a
            // list.
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                System.out.println("loader: " + kind + " entrypoint " + name.getAsString());
                try {
                    // Only a public no-argument constructor is tried; Fabric Loader also accepts a
                    // static field or method given as Class::member.
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static JsonObject json(String path) {
        try (InputStreamReader reader = new InputStreamReader(Game.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + path, e);
        }
    }

    public static class_1826 egg(String mob) {
        for (class_2960 id : ids(class_7923.field_44687.entries)) {
            for (class_1799 stack : class_7923.field_44687.entries.get(id).entries()) {
                if (stack.item() instanceof class_1826 egg && class_7923.field_41177.getId(egg.type).path().equals(mob)) return egg;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> class_897<T> renderer(class_1299<T> type) {
        return ((class_5617<T>) EntityRendererRegistry.FACTORIES.get(type)).create(new class_5617.class_5618());
    }

    public static Map<String, String> animations(class_1297 mob) {
        Map<String, String> shown = new HashMap<>();
        ((GeoEntity) mob).getAnimatableInstanceCache().getManagerForId(mob.method_5628()).controllers.forEach((name, controller) ->
                shown.put(name, controller.getCurrentAnimationName() + " " + controller.getAnimationState().name().toLowerCase()));
        return shown;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) {
        load();
        printRegistered();
        class_1826 egg = egg(args.length > 0 ? args[0] : "");
        if (egg == null || args.length < 3) {
            System.out.println("usage: <mob> <player distance> <ticks> [y]; mobs: " + ids(class_7923.field_41177.entries).stream().map(class_2960::path).toList());
            System.exit(1);
        }
        int y = args.length > 3 ? Integer.parseInt(args[3]) : 64;
        class_3218 world = new class_3218(1);
        world.print = true;
        class_2338 pos = new class_2338(0, y, 0);
        class_1314 mob = egg.use(world, pos);
        boolean allowed = class_1317.method_20638(mob.type, world, class_3730.field_16459, pos, world.random);
        System.out.println("spawned " + mob + " with its egg at " + mob.method_19538() + "; natural spawn there: " + (allowed ? "allowed" : "refused"));
        class_1657 player = new class_1657(world);
        player.setPos(Integer.parseInt(args[1]) + 0.5, y, 0.5);
        world.add(player);
        System.out.println("survival " + player + " at " + player.method_19538());
        GeoEntityRenderer renderer = (GeoEntityRenderer) renderer(mob.type);
        Map<String, String> shown = new HashMap<>();
        class_1921 layer = null;
        for (int i = 0; i <= Integer.parseInt(args[2]); i++) {
            if (i > 0) world.tick();
            // Renders once per tick at partial tick 0; the game renders frames between ticks with
            // partial ticks from 0 up to 1.
            layer = renderer.render(mob, 0);
            animations(mob).forEach((controller, animation) -> {
                if (!animation.equals(shown.put(controller, animation))) world.event("animation " + mob + " " + controller + ": " + animation);
            });
        }
        CoreGeoBone head = renderer.model.getAnimationProcessor().getBone("head");
        System.out.println("texture " + renderer.getTextureLocation(mob) + ", render layer " + layer.name());
        System.out.printf("head bone rotation x %.3f y %.3f rad, scale %.1f %.1f %.1f%n", head.rotX, head.rotY, head.scaleX, head.scaleY, head.scaleZ);
        System.out.println(mob + " health " + mob.method_6032() + ", speed " + mob.method_5996(class_5134.field_23719).method_6194());
        System.out.println(player + " health " + player.method_6032() + ", effects " + player.effects());
    }

    private static void printRegistered() {
        for (class_2960 id : ids(class_7923.field_41177.entries)) {
            class_1299<?> type = class_7923.field_41177.entries.get(id);
            System.out.println("entity type " + id + " \"" + name("entity", id) + "\": " + type.group.name + ", " + type.dimensions.width()
                    + " x " + type.dimensions.height() + ", attributes " + (type.attributes == null ? "none" : type.attributes.values()));
        }
        for (class_2960 id : ids(class_7923.field_41178.entries)) {
            if (class_7923.field_41178.entries.get(id) instanceof class_1826 egg) {
                System.out.printf("spawn egg %s \"%s\": colours #%06X #%06X, spawns %s%n", id, name("item", id), egg.primaryColor, egg.secondaryColor, egg.type);
            }
        }
        for (class_2960 id : ids(class_7923.field_44687.entries)) {
            class_1761 tab = class_7923.field_44687.entries.get(id);
            System.out.println("creative tab " + id + " \"" + tab.title.method_10851() + "\": icon " + class_7923.field_41178.getId(tab.icon().item())
                    + ", entries " + tab.entries().stream().map(stack -> class_7923.field_41178.getId(stack.item())).toList());
        }
        for (BiomeModifications.Spawn spawn : BiomeModifications.SPAWNS) {
            System.out.println("biome spawn " + spawn.type() + ": " + spawn.group().name + ", weight " + spawn.weight() + ", group " + spawn.minGroupSize() + "-"
                    + spawn.maxGroupSize() + ", in " + (spawn.biomes().overworld() ? "every overworld biome" : spawn.biomes().keys()));
        }
        EntityRendererRegistry.FACTORIES.keySet().forEach(type -> System.out.println("renderer for " + type + ": " + renderer(type).getClass().getName()));
    }

    private static List<class_2960> ids(Map<class_2960, ?> entries) {
        return entries.keySet().stream().filter(id -> id.namespace().equals(modId)).toList();
    }

    private static String name(String kind, class_2960 id) {
        return class_2561.method_43471(kind + "." + id.namespace() + "." + id.path()).method_10851();
    }
}
