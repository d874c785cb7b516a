// Game stand-in: player inventory.
package net.minecraft;

public class class_1661 {
}
