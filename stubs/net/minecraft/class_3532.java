// Stand-in for Minecraft's MathHelper
package net.minecraft;

public class class_3532 {
    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    // Wraps an angle into [-180, 180)
    public static float method_15393(float degrees) {
        return degrees - 360 * (float) Math.floor((degrees + 180) / 360);
    }
}
