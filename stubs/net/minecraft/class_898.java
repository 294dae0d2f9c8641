// Stand-in for Minecraft's EntityRenderDispatcher: it keeps what it is asked to draw
package net.minecraft;

public class class_898 {
    public String drawn;

    public int method_23839(class_1297 entity, float tickDelta) {
        return 15;
    }

    public void method_3954(class_1297 entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Only records position and yaw; Minecraft's dispatcher draws the entity.
        drawn = String.format("entity at %.2f %.2f %.2f, yaw %.1f", x, y, z, yaw);
    }
}
