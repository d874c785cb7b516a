// Game stand-in: potion contents.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public record class_1844(Optional<class_6880<class_1842>> comp_2378, Optional<Integer> customColor, List<class_1293> customEffects) {
    /**
     * Returns a List here; the game's method returns an Iterable.
     */
    public List<class_1293> method_57397() {
        return Stream.concat(comp_2378.stream().flatMap(potion -> potion.value().effects().stream()), customEffects.stream()).toList();
    }
}
