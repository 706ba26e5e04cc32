/*
 * Draws encoded image bytes onto a canvas as a four-argument lambda, centring the image in a
 * square area and then shifting it by an offset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Unit;

public final class BitmapOverlay extends LambdaBase implements ComposableLambda2 {
   public final int $imageWidth;
   public final int $imageHeight;
   public final byte[] $imageData;

   public BitmapOverlay(byte[] imageData, int imageWidth, int imageHeight) {
      super(4);
      this.$imageWidth = imageWidth;
      this.$imageHeight = imageHeight;
      this.$imageData = imageData;
   }

   @Override
   public final Object invoke(Object layout, Object target, Object x, Object y) {
      OverlayBounds bounds = (OverlayBounds)layout;
      CanvasHolder holder = (CanvasHolder)target;
      int offsetX = ((Number)x).intValue();
      int offsetY = ((Number)y).intValue();
      int size = bounds.size;
      // Centres by splitting the leftover space: size 100, image width 40 and offsetX 5 give left
      // = 30 + 5 = 35; integer division drops the half pixel when the leftover is odd.
      int left = (size - $imageWidth) / 2 + offsetX;
      int top = (size - $imageHeight) / 2 + offsetY;
      byte[] imageData = $imageData;
      // An empty array means there is nothing to draw, so decoding is skipped and the lambda only
      // returns Unit.
      if (imageData.length != 0) {
         Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
         holder.canvas.drawBitmap(bitmap, (float)left, (float)top, null);
      }

      return Unit.INSTANCE;
   }
}
