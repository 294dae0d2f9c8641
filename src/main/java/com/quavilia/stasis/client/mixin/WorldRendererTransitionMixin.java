/*
 * Draws class_1309 entities in a class_638 world that StasisClientState marks as affected, placing
 * each one by its own render delta instead of the frame's. Any other entity, world, or privileged
 * entity returns early, so the original method runs as normal. Otherwise the hook computes
 * position, yaw and light, draws the entity through field_4109, and cancels.
 */
package com.quavilia.stasis.client.mixin;

import com.quavilia.stasis.client.StasisClientState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_761;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public abstract class WorldRendererTransitionMixin {

    @Shadow
    @Final
    private class_898 field_4109;

    @Inject(method = "method_22977(Lnet/minecraft/class_1297;DDDFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;)V", at = @At("HEAD"), cancellable = true)
    private void stasis$renderLivingEntitiesWithTransitionDelta(class_1297 entity, double cameraX, double cameraY, double cameraZ, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, CallbackInfo ci) {
        if (!(entity instanceof class_1309)) {
            return;
        }

        if (!(entity.method_37908() instanceof class_638 clientWorld)) {
            return;
        }

        if (!StasisClientState.affectsWorld(clientWorld) || StasisClientState.isPrivilegedEntity(entity)) {
            return;
        }

        // Render the entity with its own interpolation delta instead of the frame's delta
        float spatialTickDelta = StasisClientState.getEntityRenderTickDelta(entity, tickDelta);
        // Each axis blends the previous-tick field with the current value using spatialTickDelta,
        // the same factor later passed to the light lookup and to the draw call.
        double x = class_3532.method_16436(spatialTickDelta, entity.field_6014, entity.method_23317());
        double y = class_3532.method_16436(spatialTickDelta, entity.field_6036, entity.method_23318());
        double z = class_3532.method_16436(spatialTickDelta, entity.field_5969, entity.method_23321());
        // Example: previous yaw 10, a difference of 20 after method_15393, and a delta of 0.5 give
        // 10 + 20 × 0.5 = 20.
        float yaw = entity.field_5982 + class_3532.method_15393(entity.method_36454() - entity.field_5982) * spatialTickDelta;
        int light = field_4109.method_23839(entity, spatialTickDelta);

        // The position is made camera-relative to match the camera arguments the target received.
        // Cancelling stops the original from drawing the same entity a second time.
        field_4109.method_3954(entity, x - cameraX, y - cameraY, z - cameraZ, yaw, spatialTickDelta, matrices, vertexConsumers, light);
        ci.cancel();
    }
}
