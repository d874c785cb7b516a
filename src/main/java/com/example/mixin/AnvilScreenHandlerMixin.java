/*
 * Replaces the result logic of the targeted handler when both inputs are the same one of three
 * item types, merging their stored effect lists at each effect's highest amplifier. More than
 * three distinct effects give an empty output at cost 0. Otherwise a single copied stack goes to
 * the output at cost 15 or 25. Handled cases cancel the original method; other inputs and stacks
 * lacking the contents fall through to it.
 */
package com.example.mixin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {

    /**
     * Synced level cost: 0 on rejection, 15 or 25 on success.
     */
    @Shadow @Final
    private class_3915 field_7770;

    public AnvilScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
        super(type, syncId, playerInventory, context);
    }

    @Inject(method = "createResult", at = @At("HEAD"), cancellable = true)
    private void onCreateResult(CallbackInfo ci) {
        // Order matters later: the first stack supplies the copied result and wins amplifier ties.
        class_1799 stack1 = this.field_22480.method_5438(0);
        class_1799 stack2 = this.field_22480.method_5438(1);

        // Only two potions of the same kind (drinkable, splash or lingering) can be merged
        boolean isValid = false;
        if (stack1.method_31574(class_1802.field_8574) && stack2.method_31574(class_1802.field_8574)) isValid = true;
        else if (stack1.method_31574(class_1802.field_8436) && stack2.method_31574(class_1802.field_8436)) isValid = true;
        else if (stack1.method_31574(class_1802.field_8150) && stack2.method_31574(class_1802.field_8150)) isValid = true;

        if (isValid) {
            class_1844 content1 = stack1.method_57824(class_9334.field_49651);
            class_1844 content2 = stack2.method_57824(class_9334.field_49651);

            // Returning without cancelling lets the original result logic run.
            if (content1 == null || content2 == null) return;

            // Keep the highest amplifier of each effect across both potions
            Map<class_6880<class_1291>, class_1293> bestEffects = new LinkedHashMap<>();

            for (class_1293 instance : content1.method_57397()) {
                class_6880<class_1291> effect = instance.method_5579();
                // Only a strictly higher amplifier replaces an entry, so on a tie the first
                // potion's duration stays.
                if (!bestEffects.containsKey(effect) || instance.method_5578() > bestEffects.get(effect).method_5578()) {
                    bestEffects.put(effect, new class_1293(effect, instance.method_5584(), instance.method_5578()));
                }
            }

            for (class_1293 instance : content2.method_57397()) {
                class_6880<class_1291> effect = instance.method_5579();
                if (!bestEffects.containsKey(effect) || instance.method_5578() > bestEffects.get(effect).method_5578()) {
                    bestEffects.put(effect, new class_1293(effect, instance.method_5584(), instance.method_5578()));
                }
            }

            // Counts distinct effects: two potions with two effects each, one shared, give 3 and
            // cost 25.
            int totalEffects = bestEffects.size();

            // Cancelling skips the original logic, so the output and cost must be set here.
            if (totalEffects > 3) {
                this.field_22479.method_5447(0, class_1799.field_8037);
                this.field_7770.method_17404(0);
                this.method_7623();
                ci.cancel();
                return;
            }

            // Up to two merged effects cost 15 levels and exactly three cost 25; counts of four
            // or more never get this far.
            int levelCost = (totalEffects <= 2) ? 15 : 25;
            List<class_1293> allEffects = new ArrayList<>(bestEffects.values());

            // The base comes from the first stack if present, else the second, which may also be
            // empty.
            Optional<class_6880<class_1842>> basePotion = content1.comp_2378().isPresent() ? content1.comp_2378() : content2.comp_2378();
            // Removes merged entries equal to the base's own effects, so the stored list holds
            // only extra effects.
            new class_1844(basePotion, Optional.empty(), List.of()).method_57397().forEach(allEffects::remove);
            class_1844 mergedPotion = new class_1844(basePotion, Optional.empty(), allEffects);

            // The count is forced to 1, so merging whole stacks still yields one item.
            class_1799 resultStack = stack1.method_7972();
            resultStack.method_7939(1);
            resultStack.method_57379(class_9334.field_49651, mergedPotion);

            this.field_22479.method_5447(0, resultStack);
            this.field_7770.method_17404(levelCost);
            this.method_7623();
            ci.cancel();
        }
    }
}
