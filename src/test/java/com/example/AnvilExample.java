/*
 * Runs the anvil mixin's result hook outside the game. The constructor fills both input slots,
 * swaps in its own cost property by reflection and calls the private onCreateResult hook. toString
 * then reads back the output slot, the cost and whether the callback was cancelled.
 */
package com.example;

import java.lang.reflect.*;
import java.util.*;

import com.example.mixin.AnvilScreenHandlerMixin;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Plays the game: the woven anvil.
public class AnvilExample extends AnvilScreenHandlerMixin {
    private final class_3915 levelCost = new class_3915();
    /**
     * Made cancellable so the hook may cancel it; toString reports a cancelled callback as
     * skipped.
     */
    private final CallbackInfo ci = new CallbackInfo("createResult", true);

    public AnvilExample(class_1799 left, class_1799 right) throws Exception {
        // Field initializers run after this call, so levelCost and ci already exist when the hook
        // is invoked below.
        super(null, 0, null, null);
        field_22480.method_5447(0, left);
        field_22480.method_5447(1, right);
        Field field = AnvilScreenHandlerMixin.class.getDeclaredField("field_7770");
        field.setAccessible(true);
        field.set(this, levelCost);
        Method hook = AnvilScreenHandlerMixin.class.getDeclaredMethod("onCreateResult", CallbackInfo.class);
        hook.setAccessible(true);
        hook.invoke(this, ci);
    }

    public static class_1799 stack(String kind, String effects) {
        Map<String, class_1792> potions = Map.of("potion", class_1802.field_8574, "splash_potion", class_1802.field_8436, "lingering_potion", class_1802.field_8150);
        // An unknown kind gets a fresh item that equals none of the three potion items.
        class_1799 stack = new class_1799(potions.getOrDefault(kind, new class_1792()), 1);
        if (effects.equals("-")) return stack;
        List<class_1293> list = new ArrayList<>();
        for (String effect : effects.split(",")) {
            String[] e = effect.split(":");
            // Each effect reads name:amplifier:duration, but the record takes duration first,
            // hence e[2] before e[1]; speed:1:3600 is amplifier 1 for 3600.
            list.add(new class_1293(new class_6880<>(new class_1291(e[0])), Integer.parseInt(e[2]), Integer.parseInt(e[1])));
        }
        stack.method_57379(class_9334.field_49651, new class_1844(Optional.of(new class_6880<>(new class_1842(list))), Optional.empty(), List.of()));
        return stack;
    }

    @Override
    public String toString() {
        class_1799 result = field_22479.method_5438(0);
        String output = "empty";
        // Only the shared empty stack counts as empty, and effects print back in the same form
        // that stack parses.
        if (result != class_1799.field_8037) {
            output = "count " + result.method_7947() + ", effects";
            for (class_1293 e : result.method_57824(class_9334.field_49651).method_57397()) {
                output += " " + e.method_5579().value().name() + ":" + e.method_5578() + ":" + e.method_5584();
            }
        }
        return "output: " + output + "\ncost: " + levelCost.method_17407() + "\nnormal anvil logic: " + (ci.isCancelled() ? "skipped" : "runs");
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new AnvilExample(stack(args[0], args[1]), stack(args[2], args[3])));
    }
}
