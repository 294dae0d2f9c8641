// Stand-in for Minecraft's WorldRenderer
package net.minecraft;

/**
 * Empty here; Minecraft's WorldRenderer draws the world and weather.
 */
public class class_761 {
}
