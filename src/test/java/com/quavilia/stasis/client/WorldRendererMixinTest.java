/*
 * Checks through Main's helpers that a living entity in the stasis world is drawn at a delta
 * scaled from its own age, that weather ticks are scaled, and that the privileged player, a
 * non-living arrow and an entity of another world are left to original rendering.
 */
package com.quavilia.stasis.client;

import static org.junit.Assert.assertEquals;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_638;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class WorldRendererMixinTest {

    private final class_638 world = new class_638();
    private final class_1309 player = new class_1309();
    private final class_1309 zombie = new class_1309();

    public WorldRendererMixinTest() {
        player.world = world;
        zombie.world = world;
        StasisClientState.update(world, 0.25F, player);
    }

    @Test
    public void drawsLivingEntityAtItsOwnDelta() throws Exception {
        zombie.field_6012 = 1;
        zombie.x = 4;
        zombie.field_5982 = 170;
        zombie.yaw = -170;
        // Age 1 plus 0.5, times 0.25, is 0.375: x goes from 0 to 4, giving 1.5, and yaw turns 20
        // degrees across the wrap from 170, giving 177.5.
        assertEquals("entity at 1.50 0.00 0.00, yaw 177.5", Main.renderEntity(zombie, 0.5F));
    }

    @Test
    public void runsWeatherOnScaledTicks() throws Exception {
        assertEquals("weather at 0.625 of tick 2, splashes tick 2", Main.renderWeather(10, 0.5F));
    }

    @Test
    public void leavesPrivilegedNonLivingAndOtherWorldEntitiesToOriginalRendering() throws Exception {
        class_1297 arrow = new class_1297();
        arrow.world = world;
        zombie.world = new class_638();
        for (class_1297 entity : new class_1297[] {player, arrow, zombie}) {
            assertEquals("original rendering at 0.5", Main.renderEntity(entity, 0.5F));
        }
    }
}
