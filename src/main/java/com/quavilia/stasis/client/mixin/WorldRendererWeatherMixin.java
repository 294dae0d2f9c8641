/*
 * Rescales the counter field_4073 as method_22714 and method_22713 see it, through
 * StasisClientState. In method_22714 the HEAD hook stores a scaled count in stasis$weatherTicks
 * and swaps tickDelta, so it must run before the redirected reads. Reads in method_22713 get a
 * count computed on the spot, with no delta.
 */
package com.quavilia.stasis.client.mixin;

import com.quavilia.stasis.client.StasisClientState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_761;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class WorldRendererWeatherMixin {

    @Shadow
    @Final
    private class_310 field_4088;

    @Shadow
    private int field_4073;

    /**
     * Valid only during method_22714, after the HEAD hook runs; each call overwrites it.
     */
    @Unique
    private int stasis$weatherTicks;

    // Computes the scaled tick count used by the field redirect below, then replaces the delta with its sub-tick progress
    @ModifyVariable(method = "method_22714", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private float stasis$scaleWeatherTickDelta(float tickDelta) {
        // This read is in the handler, not the target, so it sees the raw counter.
        stasis$weatherTicks = StasisClientState.getPrecipitationTicks(field_4073, tickDelta);
        return StasisClientState.getPrecipitationSubTickProgress(field_4073, tickDelta);
    }

    /**
     * Every read of field_4073 inside method_22714 returns the count
     * computed at HEAD, not the raw counter.
     */
    @Redirect(method = "method_22714", at = @At(value = "FIELD", target = "Lnet/minecraft/class_761;field_4073:I", opcode = Opcodes.GETFIELD))
    private int stasis$scaleWeatherTicks(class_761 instance) {
        return stasis$weatherTicks;
    }

    @Redirect(method = "method_22713", at = @At(value = "FIELD", target = "Lnet/minecraft/class_761;field_4073:I", opcode = Opcodes.GETFIELD))
    private int stasis$scaleRainSplashTicks(class_761 instance) {
        return StasisClientState.getPrecipitationTicks(field_4073);
    }
}
