package com.quavilia.stasis.client;

import net.minecraft.class_1297;
import net.minecraft.class_638;

// The client's record of the stasis that its world is held in, read by the WorldRenderer mixins
public final class StasisClientState {

    private static class_638 world;
    // 1 is normal speed, 0.25 a quarter, 0 frozen
    private static double timeScale = 1.0;
    private static class_1297 privilegedEntity;

    // From now on the world runs at timeScale, and the privileged entity stays outside the stasis
    public static void update(class_638 world, float timeScale, class_1297 privilegedEntity) {
        StasisClientState.world = world;
        StasisClientState.timeScale = timeScale;
        StasisClientState.privilegedEntity = privilegedEntity;
    }

    public static boolean affectsWorld(class_638 world) {
        return world == StasisClientState.world;
    }

    public static boolean isPrivilegedEntity(class_1297 entity) {
        return entity == privilegedEntity;
    }

    public static int getPrecipitationTicks(int ticks, float tickDelta) {
        return (int) Math.floor(scale(ticks, tickDelta));
    }

    public static float getPrecipitationSubTickProgress(int ticks, float tickDelta) {
        return fraction(scale(ticks, tickDelta));
    }

    public static int getPrecipitationTicks(int ticks) {
        return (int) Math.floor(ticks * timeScale);
    }

    // Each entity runs on its own ticks (its age), slowed like its world
    public static float getEntityRenderTickDelta(class_1297 entity, float tickDelta) {
        return fraction(scale(entity.field_6012, tickDelta));
    }

    private static double scale(int ticks, float tickDelta) {
        return (ticks + (double) tickDelta) * timeScale;
    }

    private static float fraction(double value) {
        return (float) (value - Math.floor(value));
    }
}
