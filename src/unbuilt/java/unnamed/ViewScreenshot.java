/*
 * Captures a downscaled image of an Android View when constructed and encodes it to Base64 on
 * demand. The constructor records a Picture for view groups with a background and for ordinary
 * views. For texture and surface views it starts an asynchronous PixelCopy instead. format draws
 * the held Picture or bitmap into a pooled bitmap and encodes it, then recycles the bitmap and
 * drops the Picture, so a capture is encoded at most once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Objects;

// Holds screenshots for various [View] kinds.
public final class ViewScreenshot implements LabelFormatter {
    /**
     * Stays null when the scaled size is zero or negative, because the constructor returns before
     * any branch sets it.
     */
    public ViewKind sourceType;
    public Picture picture;
    public Bitmap cachedBitmap;
    public final int bitmapWidth;
    public final int bitmapHeight;
    public final long createdAt;
    public long durationMs;
    public String base64;

    public ViewScreenshot(final View view, final RenderRequest callback, final boolean isTesting, final ScreenshotContext params) {
        ErrorLogger2 logger = callback.logger;
        HandlerThread mainThread = params.handlerThread;

        this.createdAt = System.currentTimeMillis();
        Objects.requireNonNull(view);

        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        boolean scaleDown = view instanceof ViewGroup || view instanceof ImageView || view instanceof TextureView || view instanceof SurfaceView;
        float scale = scaleDown ? 0.25f : 0.5f;

        // Example: a 1080×1920 FrameLayout gives 270×480, while a plain View of that size gives
        // 540×960. A ViewGroup narrower than 4 pixels truncates to 0 at scale 0.25 and hits the
        // early return.
        this.bitmapWidth = (int) (view.getWidth() * scale);
        this.bitmapHeight = (int) (view.getHeight() * scale);
        this.durationMs = 1000L;

        if (bitmapWidth <= 0 || bitmapHeight <= 0) return;

        if (view instanceof ViewGroup) {
            this.sourceType = ViewKind.VIEW_GROUP;
            // A ViewGroup without a background records nothing, so picture stays null and format
            // later returns null.
            Drawable background = ((ViewGroup) view).getBackground();

            if (background != null) {
                long startTime = TimeSources.markNow();
                Picture picture = new Picture();
                Canvas canvas = picture.beginRecording(bitmapWidth, bitmapHeight);
                canvas.scale(scale, scale);
                background.draw(canvas);
                picture.endRecording();

                this.picture = picture;

                // The time spent recording the background bounds how long this screenshot is kept.
                long duration = DurationUtils.toWholeMillis(fmh.b(startTime));
                // Example: a 3 ms recording gives the arguments 3000, 1000 and 1000000; a 0 ms
                // recording gives 0, 1000 and 1000000.
                durationMs = MathUtils.coerceIn(1000 * duration, 1000, 1000 * (Math.max(duration, 1000)));
            }

        } else if (view instanceof TextureView) {
            this.sourceType = ViewKind.TEXTURE_VIEW;
            // In testing mode, texture and surface views keep only their sourceType and no pixels
            // are requested.
            if (isTesting) return;

            TextureView textureView = (TextureView) view;
            if (!textureView.isAvailable()) {
                if (logger != null) {
                    logger.warn("AndroidViewBitmapRendering: TextureView is not available, skipping screenshot");
                }
                return;
            }

            if (logger != null) {
                logger.debug("TextureView is available, proceeding with screenshot");
            }

            final Surface surface = new Surface(textureView.getSurfaceTexture());
            final Bitmap bitmap = params.obtainBitmap(bitmapWidth, bitmapHeight);

            // PixelCopy delivers its result on params.handlerThread's looper, so the callback runs
            // later on that thread, not inside this constructor.
            PixelCopy.request(surface, bitmap, new PixelCopyCallback(surface, this, bitmap, callback, params), new Handler(mainThread.getLooper()));

        } else if (view instanceof SurfaceView) {
            this.sourceType = ViewKind.SURFACE_VIEW;

            if (isTesting) return;

            final Surface surface = ((SurfaceView) view).getHolder().getSurface();

            if (surface.isValid()) {
                final Bitmap bitmap = params.obtainBitmap(bitmapWidth, bitmapHeight);
                PixelCopy.request(surface, bitmap, new SurfaceCopyListener(this, bitmap, callback, params), new Handler(mainThread.getLooper()));
            } else if (logger != null) {
                logger.warn("AndroidViewBitmapRendering: SurfaceView holder surface is not valid, skipping screenshot");
            }
        } else if (isTesting) {
            this.sourceType = ViewKind.BASIC_VIEW;

            Picture picture = new Picture();

            // Both basic-view branches record at the full view size but scale the canvas, so the
            // drawing fills only the top-left bitmapWidth by bitmapHeight area that format later
            // draws into.
            Canvas canvas = picture.beginRecording(viewWidth, viewHeight);
            Objects.requireNonNull(canvas);

            CanvasWrapper wrapper = new CanvasWrapper(canvas);
            wrapper.delegate.scale(scale, scale);
            view.draw(wrapper);

            picture.endRecording();

            this.picture = picture;

        } else {
            this.sourceType = ViewKind.BASIC_VIEW;

            Picture picture = new Picture();

            Canvas canvas = picture.beginRecording(viewWidth, viewHeight);
            canvas.scale(scale, scale);

            view.draw(canvas);
            picture.endRecording();
            this.picture = picture;
        }
    }

    @Override
    public final String format(ScreenshotContext params, RenderRequest request) {
        Objects.requireNonNull(params);

        request.getClass();
        try {
            // Encoding runs only on the first call that has something to draw; once base64 is set,
            // or both sources are gone, the method just returns the stored value.
            if (this.base64 == null && (this.cachedBitmap != null || picture != null)) {
                request.log(new TaggedLambda0((byte) 15, this));

                Bitmap bitmap = this.cachedBitmap != null ? this.cachedBitmap : params.obtainBitmap(bitmapWidth, bitmapHeight);
                Canvas canvas = new Canvas(bitmap);
                Picture picture = this.picture;

                if (picture != null) {
                    picture.draw(canvas);
                }

                this.base64 = Base64Encoder.encode(bitmap);
                // The pixels are cleared after encoding, before the bitmap goes back to the pool
                // in finally.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                this.cachedBitmap = bitmap;
            }
        } catch (Throwable e) {
            ErrorLogger2 logger = request.logger;
            if (logger != null && request.isEnabled(LogLevel.ERROR)) {
                logger.error("AndroidViewBitmapRendering: Error getting base64 for bitmap rendering");
                logger.error(ExceptionUtils.stackTraceToString(e));
            }
        } finally {
            // finally runs on success too, so the bitmap is returned to the pool and the Picture
            // dropped either way; after a failed encode there is nothing left to retry, and base64
            // stays null.
            if (this.cachedBitmap != null) {
                ((BitmapRecycler) params.bitmapPool.getValue()).recycle(this.cachedBitmap);
            }

            this.cachedBitmap = null;
            picture = null;
        }

        return base64;
    }
}
