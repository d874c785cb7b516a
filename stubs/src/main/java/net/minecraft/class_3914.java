// Game stand-in: screen handler context.
package net.minecraft;

public class class_3914 {
}
