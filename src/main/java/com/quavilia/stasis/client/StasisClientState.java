/*
 * Keeps one client world, its time scale and a privileged entity in static fields, all replaced
 * together by update, and turns tick counts into slowed ones: whole ticks are floored, and the
 * sub-tick progress is the part the floor leaves. The two checks compare by reference, so only the
 * exact stored world and entity match.
 */
package com.quavilia.stasis.client;

import net.minecraft.class_1297;
import net.minecraft.class_638;

// The client's record of the stasis its world is held in
public class StasisClientState {

    private static class_638 world;
    private static double timeScale = 1.0;
    private static class_1297 privilegedEntity;

    // 1 is normal speed, 0 frozen; the privileged entity stays outside the stasis
    public static void update(class_638 clientWorld, float scale, class_1297 entity) {
        world = clientWorld;
        timeScale = scale;
        privilegedEntity = entity;
    }

    public static boolean affectsWorld(class_638 clientWorld) {
        return clientWorld == world;
    }

    public static boolean isPrivilegedEntity(class_1297 entity) {
        return entity == privilegedEntity;
    }

    public static int getPrecipitationTicks(int ticks, float tickDelta) {
        return (int) Math.floor((ticks + (double) tickDelta) * timeScale);
    }

    public static float getPrecipitationSubTickProgress(int ticks, float tickDelta) {
        // At 10 ticks, delta 0.5 and scale 0.25, 2.625 minus the floored 2 gives 0.625.
        return (float) ((ticks + (double) tickDelta) * timeScale - getPrecipitationTicks(ticks, tickDelta));
    }

    public static int getPrecipitationTicks(int ticks) {
        return (int) Math.floor(ticks * timeScale);
    }

    // Each entity runs on its own ticks, its age, slowed like its world
    public static float getEntityRenderTickDelta(class_1297 entity, float tickDelta) {
        // Age 1 with delta 0.5 at scale 0.25 gives 0.375, so an entity's own age sets its phase.
        return getPrecipitationSubTickProgress(entity.field_6012, tickDelta);
    }
}
