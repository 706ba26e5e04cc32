/*
 * Per-frame graphics-layer block. Each invocation reads the clock and three animatables and writes
 * translation, Y rotation, scale and alpha to the layer. The layer therefore moves on a sine wave
 * shifted by phase.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WaveTransformBlock implements Function1 {
   public final float phase;
   public final float offsetXFactor;
   public final float offsetYFactor;
   public final Function0 clock;
   public final Animatable offsetXAnim;
   public final Animatable offsetYAnim;
   public final float amplitude;
   public final WaveShape shape;
   public final Animatable scaleAnim;

   public WaveTransformBlock(Function0 clock, float phase, Animatable offsetXAnim, float offsetXFactor, Animatable offsetYAnim, float offsetYFactor, float amplitude, WaveShape shape, Animatable scaleAnim) {
      super();
      this.clock = clock;
      this.phase = phase;
      this.offsetXAnim = offsetXAnim;
      this.offsetXFactor = offsetXFactor;
      this.offsetYAnim = offsetYAnim;
      this.offsetYFactor = offsetYFactor;
      this.amplitude = amplitude;
      this.shape = shape;
      this.scaleAnim = scaleAnim;
   }

   @Override
   public final Object invoke(Object layer) {
      GraphicsLayerState layerState = (GraphicsLayerState)layer;
      layerState.getClass();
      // wave stays within -1 to 1, so the vertical swing is at most amplitude in either direction,
      // on top of the animated Y offset.
      float wave = (float)Math.sin(((Number)this.clock.invoke()).floatValue() + this.phase);
      layerState.setTranslationX(((Number)this.offsetXAnim.getValue()).floatValue() * this.offsetXFactor);
      float offsetY = ((Number)this.offsetYAnim.getValue()).floatValue() * this.offsetYFactor;
      layerState.setTranslationY(this.amplitude * wave + offsetY);
      // Rotation is wave * 5, which lies within -5 to 5. It is shifted by -9 when the shape is
      // mirrored, giving -14 to -4.
      layerState.setRotationY(wave * 5.0F + (this.shape.mirrored ? -9.0F : 0.0F));
      Animatable scaleAnim = this.scaleAnim;
      layerState.setScaleX(((Number)scaleAnim.getValue()).floatValue());
      layerState.setScaleY(((Number)scaleAnim.getValue()).floatValue());
      // The same scale value also drives alpha, clamped to 0..1: a scale of 1.2 gives alpha 1,
      // while 0.4 gives 0.4.
      layerState.setAlpha(RangeUtils.coerceIn(((Number)scaleAnim.getValue()).floatValue(), 0.0F, 1.0F));
      return Unit.a;
   }
}
