// Game stand-in: inventory.
package net.minecraft;

public class class_1263 {
    private final class_1799[] stacks;

    public class_1263(class_1799... stacks) {
        this.stacks = stacks;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
