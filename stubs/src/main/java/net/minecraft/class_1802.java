// Game stand-in: the potion items.
package net.minecraft;

public class class_1802 {
    /**
     * Bare objects, unlike the game's registered items.
     */
    public static final class_1792 field_8574 = new class_1792();
    public static final class_1792 field_8436 = new class_1792();
    public static final class_1792 field_8150 = new class_1792();
}
