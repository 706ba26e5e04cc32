/*
 * Draws a texture scaled to make up for the difference between its aspect ratio and the view's. It
 * keeps one scale matrix, rebuilds it only when the input size changes, and hands it to a
 * FrameWaiter on every draw.
 */
package unnamed;

import android.opengl.Matrix;
import android.util.Size;

public final class AspectRatioRenderer {
   public final Size viewSize;
   public final FrameWaiter drawer;
   public final float[] matrix;
   /**
    * Starts as 0x0, so the first call with a real size builds the matrix.
    */
   public Size lastSize;

   public AspectRatioRenderer(Size viewSize) {
      this.viewSize = viewSize;
      this.drawer = new FrameWaiter(true);
      this.matrix = GlUtils.createIdentityMatrix();
      this.lastSize = new Size(0, 0);
   }

   public final void drawWithAspect(int textureName, float[] stm, Size inputSize, boolean flipY) {
      if (!this.lastSize.equals(inputSize)) {
         float inputAspectRatio = (float)inputSize.getWidth() / (float)inputSize.getHeight();
         float displayAspectRatio = (float)this.viewSize.getWidth() / (float)this.viewSize.getHeight();
         float dx;
         float dy;
         // The axis where the input is relatively wider gets the ratio and the other stays 1. A
         // 1080x1920 view (0.5625) with a 1920x1080 input (about 1.78) gives dx of about 3.16 and
         // dy of 1.
         if (displayAspectRatio < inputAspectRatio) {
            dx = inputAspectRatio / displayAspectRatio;
            dy = 1.0F;
         } else {
            dx = 1.0F;
            dy = displayAspectRatio / inputAspectRatio;
         }

         Matrix.setIdentityM(this.matrix, 0);
         Matrix.scaleM(this.matrix, 0, dx, dy, 1.0F);
         this.lastSize = inputSize;
      }

      this.drawer.draw(textureName, flipY, this.matrix, stm);
   }
}
