// Stand-in for Minecraft's World: its entities, light level and random, and the events it records and prints with the tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1937 {
    public record Event(int tick, String text) {
        @Override public String toString() { return "[tick " + tick + "] " + text; }
    }

    public final boolean field_9236;
    public final class_5819 random;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    public final class_2680 ground = new class_2680("stone");
    public boolean print;
    public int lightLevel, time;
    int lastId;

    protected class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.random = new class_5819(seed);
    }

    public void add(class_1297 entity) { entities.add(entity); }

    public void tick() {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) if (entity.method_5805()) entity.method_5773();
        // Dead entities are dropped in the same tick, unlike Minecraft, where a dying living
        // entity stays for its death animation.
        entities.removeIf(entity -> !entity.method_5805());
    }

    public void event(String text) {
        Event event = new Event(time, text);
        events.add(event);
        if (print) System.out.println(event);
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> type.isInstance(e) && e.method_5829().method_994(box)).map(type::cast).filter(predicate).toList();
    }

    /**
     * This only records an event and ignores volume, pitch and category, unlike Minecraft, which
     * sends the sound to nearby players.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        event("sound " + sound + " at " + pos);
    }
}
