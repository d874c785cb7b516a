// Game stand-in: component type.
package net.minecraft;

public class class_9331<T> {
}
