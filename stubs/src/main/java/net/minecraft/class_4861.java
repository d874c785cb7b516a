// Game stand-in: forging screen handler.
package net.minecraft;

public abstract class class_4861 {
    protected final class_1263 field_22480 = new class_1263(class_1799.field_8037, class_1799.field_8037);
    protected final class_1263 field_22479 = new class_1263(class_1799.field_8037);

    /**
     * Ignores all its arguments, unlike the game's constructor, which builds slots from them.
     */
    public class_4861(class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context) {
    }

    public void method_7623() {
    }
}
