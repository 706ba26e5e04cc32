/*
 * Function1 used as a configuration block: mode chooses which property of the received object is
 * set from the single float value. Most modes receive a GraphicsLayerState and set scale, Y
 * rotation or alpha. Mode 4 receives a StyleSpec and returns a changed copy, and mode 10 fills a
 * debug inspector record. Every mode except 4 returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerSetter implements Function1 {
   /**
    * The only input each mode uses; depending on mode it is applied as is, inverted as 1 - value,
    * or rescaled.
    */
   public final float value;
   public final byte mode;

   public LayerSetter(float f, byte mode) {
      this.mode = mode;
      this.value = f;
   }

   @Override
   public final Object invoke(Object obj) {
      switch(this.mode) {
      case 0: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         // Uniform scaling: the same value goes to both axes.
         $this$graphicsLayer.setScaleX(this.value);
         $this$graphicsLayer.setScaleY(this.value);
         return Unit.INSTANCE;
      }
      case 1: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         // Rotation about the Y axis, taken straight from value.
         $this$graphicsLayer.setRotationY(this.value);
         return Unit.INSTANCE;
      }
      case 2: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setAlpha(this.value);
         return Unit.INSTANCE;
      }
      case 3: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setAlpha(this.value);
         return Unit.INSTANCE;
      }
      case 4: {
         StyleSpec spec = (StyleSpec)obj;
         DimensionSpec dimensions = spec.dimensions;
         // Leaves the spec's other fields to copy$default and rebuilds its DimensionSpec with a
         // third value of baseSize * value * 160 / 408: baseSize 408 with value 0.5 gives 80.
         return StyleSpec.copy$default(spec, null, DimensionSpec.copy$default(dimensions, 0.0F, 0.0F, dimensions.baseSize * this.value * 160.0F / 408.0F, 0.0F, 0.0F, 0.0F, 59), 0.0F, 11);
      }
      case 5: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setScaleX(this.value);
         $this$graphicsLayer.setScaleY(this.value);
         // Scales like mode 0 but also sets the transform origin built from 0.5 and 0.0, so
         // scaling is anchored there.
         $this$graphicsLayer.setTransformOrigin(TransformOriginUtil.of(0.5F, 0.0F));
         return Unit.INSTANCE;
      }
      case 6: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         // Inverted alpha: value 0.25 gives alpha 0.75, and value 1 makes the layer fully
         // transparent.
         $this$graphicsLayer.setAlpha(1.0F - this.value);
         return Unit.INSTANCE;
      }
      case 7: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setAlpha(this.value);
         return Unit.INSTANCE;
      }
      case 8: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setAlpha(1.0F - this.value);
         return Unit.INSTANCE;
      }
      case 9: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setAlpha(1.0F - this.value);
         return Unit.INSTANCE;
      }
      case 10: {
         rt8 $this$debugInspectorInfo = (rt8)obj;
         // Records the name "padding" and value wrapped in bq4 on the inspector record.
         $this$debugInspectorInfo.name = "padding";
         $this$debugInspectorInfo.value = new bq4(this.value);
         return Unit.INSTANCE;
      }
      case 11: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setRotationY(this.value);
         return Unit.INSTANCE;
      }
      case 12: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setAlpha(this.value);
         return Unit.INSTANCE;
      }
      case 13: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setAlpha(this.value);
         return Unit.INSTANCE;
      }
      case 14: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         $this$graphicsLayer.setAlpha(this.value);
         return Unit.INSTANCE;
      }
      default: {
         GraphicsLayerState $this$graphicsLayer = (GraphicsLayerState)obj;
         // Stays at 0 up to value 0.3, then rises linearly to 1 at value 1: value 0.65 gives (0.65
         // - 0.3) / 0.7 = 0.5. Values outside that span are clamped into 0..1.
         $this$graphicsLayer.setAlpha(MathUtil.clamp((this.value - 0.3F) / 0.7F, 0.0F, 1.0F));
         return Unit.INSTANCE;
      }
      }
   }
}
