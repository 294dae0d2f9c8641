// Stand-in for Minecraft's Entity
package net.minecraft;

/**
 * Concrete with no constructor arguments; Minecraft's Entity is abstract.
 */
public class class_1297 {
    // Previous x, y, z and yaw
    public double field_6014, field_6036, field_5969;
    public float field_5982;
    // Age in ticks
    public int field_6012;
    public double x, y, z;
    public float yaw;
    public class_1937 world;

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public class_1937 method_37908() {
        return world;
    }
}
