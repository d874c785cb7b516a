/*
 * Checks the mixin's anvil results through AnvilExample by comparing trimmed text: the effects,
 * then the cost, then whether the normal anvil logic was skipped.
 */
package com.example.mixin;

import static com.example.AnvilExample.stack;
import static org.junit.Assert.assertEquals;

import com.example.AnvilExample;
import org.junit.Test;

public class AnvilScreenHandlerMixinTest {
    private static String anvil(String args) throws Exception {
        String[] a = args.split(" ");
        // Strips the field labels and the "count 1, effects " prefix, leaving effects, cost and
        // status one per line; a count other than 1 stays in the text and fails the match.
        return new AnvilExample(stack(a[0], a[1]), stack(a[2], a[3])).toString().replaceAll("[a-z ]+: |count 1, effects ", "");
    }

    @Test
    public void mergesTwoPotionsOfTheSameKind() throws Exception {
        assertEquals("speed:1:3600 strength:0:1800 regeneration:2:900\n25\nskipped", anvil("potion speed:1:3600,strength:0:1800 potion speed:0:9600,regeneration:2:900"));
    }

    @Test
    public void refusesMoreThanThreeEffects() throws Exception {
        assertEquals("empty\n0\nskipped", anvil("potion speed:0:1,haste:0:1 potion luck:0:1,regeneration:0:1"));
    }

    @Test
    public void leavesOtherPairsToTheNormalAnvil() throws Exception {
        assertEquals("empty\n0\nruns", anvil("splash_potion speed:0:1 potion speed:0:1"));
        assertEquals("empty\n0\nruns", anvil("potion speed:0:1 potion -"));
    }

    @Test
    public void mergesSplashAndLingeringPairsKeepingHighestAmplifierAndSlotZeroOnTies() throws Exception {
        // The haste tie at amplifier 1 keeps slot 0's duration of 50, and splash or lingering
        // merges are expected to cost 15 rather than 25.
        assertEquals("speed:1:100 haste:1:50 speed:2:30\n15\nskipped", anvil("splash_potion speed:1:100,haste:1:50 splash_potion speed:2:30,haste:1:70"));
        assertEquals("speed:0:1\n15\nskipped", anvil("lingering_potion speed:0:1 lingering_potion speed:0:1"));
    }
}
