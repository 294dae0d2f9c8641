// Stand-in for the game, whose launcher Mixin needs: it calls the handlers where the woven WorldRenderer would
package net.minecraft.client.main;

import com.quavilia.stasis.client.StasisClientState;
import com.quavilia.stasis.client.mixin.WorldRendererTransitionMixin;
import com.quavilia.stasis.client.mixin.WorldRendererWeatherMixin;
import java.util.Arrays;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_638;
import net.minecraft.class_898;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Holds helpers that call mixin handlers by reflection, which Minecraft's Main lacks; Minecraft's
 * Main only launches the client.
 */
public class Main {

    public static String renderEntity(class_1297 entity, float tickDelta) throws Exception {
        class_898 dispatcher = new class_898();
        CallbackInfo callback = new CallbackInfo("method_22977", true);
        call(new WorldRendererTransitionMixin() {}, "field_4109", dispatcher, "stasis$renderLivingEntitiesWithTransitionDelta",
                entity, 0.0, 0.0, 0.0, tickDelta, null, null, callback);
        return callback.isCancelled() ? dispatcher.drawn : "original rendering at " + tickDelta;
    }

    public static String renderWeather(int ticks, float tickDelta) throws Exception {
        Object mixin = new WorldRendererWeatherMixin() {};
        // The ticks are read after HEAD, as in the woven method
        Object delta = call(mixin, "field_4073", ticks, "stasis$scaleWeatherTickDelta", tickDelta);
        Object tick = call(mixin, "field_4073", ticks, "stasis$scaleWeatherTicks", (Object) null);
        Object splashTick = call(mixin, "field_4073", ticks, "stasis$scaleRainSplashTicks", (Object) null);
        return "weather at " + delta + " of tick " + tick + ", splashes tick " + splashTick;
    }

    // Sets the field, then calls the handler, both private to the mixin (the superclass)
    private static Object call(Object mixin, String field, Object value, String handler, Object... args) throws Exception {
        Class<?> type = mixin.getClass().getSuperclass();
        var shadow = type.getDeclaredField(field);
        shadow.setAccessible(true);
        shadow.set(mixin, value);
        var method = Arrays.stream(type.getDeclaredMethods()).filter(m -> m.getName().equals(handler)).findFirst().get();
        method.setAccessible(true);
        return method.invoke(mixin, args);
    }

    // args[0] is the time scale; a zombie walks from x 0 to x 4, the player outside the stasis
    public static void main(String[] args) throws Exception {
        class_638 world = new class_638();
        class_1309 player = new class_1309();
        class_1309 zombie = new class_1309();
        player.world = world;
        zombie.world = world;
        zombie.x = 4;
        // args[0] is the only input and must parse as a float, where Minecraft's Main reads named
        // launcher options.
        StasisClientState.update(world, Float.parseFloat(args[0]), player);
        for (int tick = 0; tick < 4; tick++) {
            zombie.field_6012 = tick;
            System.out.println("zombie " + renderEntity(zombie, 0.5F) + "; player " + renderEntity(player, 0.5F) + "; " + renderWeather(tick, 0.5F));
        }
    }
}
