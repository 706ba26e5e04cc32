/*
 * A named looper thread whose kind byte decides which Handler createHandler builds on the given
 * Looper. Kind 0 gives a PlaybackHandler and kind 1 an ImageRenderHandler. Any other kind gives an
 * AudioRecordHandler. Both controller-backed handlers get a new MediaSessionController with its
 * own byte. For kind 1 the ImageTransformationRenderer is constructed inside a try block and
 * wrapped as a Success or a Failure. A Failure is logged as a warning with its error. The handler
 * is then built with the renderer on success, or with null on failure, so a renderer that fails to
 * construct never stops the handler from being created.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class HandlerFactory extends LooperThread {
   public final byte kind;

   public HandlerFactory(String name, byte kind) {
      super(name);
      this.kind = kind;
   }

   @Override
   public final Handler createHandler(Looper looper) {
      switch(this.kind) {
      case 0:
         return new PlaybackHandler(new MediaSessionController((byte)2), looper);
      case 1:
         Result result;
         try {
            ImageTransformationRenderer renderer = new ImageTransformationRenderer();
            result = new Success(renderer);
         } catch (Throwable e) {
            result = new Failure(e);
         }

         if (result instanceof Failure) {
            Failure failure = (Failure)result;
            Logger4 logger = Logger4.INSTANCE;
            logger.log(LogLevel2.WARN, "ImageTransformationRenderer creation error", failure.error);
         }

         Objects.checkIndex(0, 3);
         if (result instanceof Success) {
            return new ImageRenderHandler((ImageTransformationRenderer)((Success)result).value, looper);
         }

         if (!(result instanceof Failure)) {
            CodecUtilsHandler.throwUnsupported();
            return null;
         }

         // renderer creation failed: the handler is built without one
         return new ImageRenderHandler(null, looper);
      default:
         return new AudioRecordHandler(new MediaSessionController((byte)6), looper);
      }
   }
}
