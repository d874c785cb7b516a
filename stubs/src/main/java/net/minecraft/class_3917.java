// Game stand-in: screen handler type.
package net.minecraft;

public class class_3917<T> {
}
