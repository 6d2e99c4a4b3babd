// Stand-in for Minecraft's LivingEntity: health, attributes, status effects that count down, damage and the hand swing.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public boolean field_6252;
    private int handSwingTicks;
    private float health;
    private final Map<class_1320, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        type.attributes.values().forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
        health = (float) attributes.get(class_5134.field_23716).method_6194();
    }

    public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); }
    public float method_6032() { return health; }
    @Override public boolean method_5805() { return health > 0; }
    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }
    public Collection<class_1293> effects() { return effects.values(); }

    /**
     * Damage comes straight off health here, with no armour, resistance or invulnerability ticks,
     * all of which Minecraft's LivingEntity applies.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        health = Math.max(0, health - amount);
        method_37908().event("damage " + this + " takes " + amount + " (" + source + "), health " + health);
        return true;
    }

    /**
     * Here a second instance of an effect replaces the first, where Minecraft merges them.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        method_37908().event("effect " + effect + " on " + this);
        return true;
    }

    public void swingHand() {
        handSwingTicks = -1;
        field_6252 = true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(effect -> --effect.duration <= 0);
        if (field_6252 && ++handSwingTicks >= 6) {
            handSwingTicks = 0;
            field_6252 = false;
        }
        tickMovement();
    }
}
