/*
 * Draws camera frames from an offscreen GL texture onto registered window surfaces, using one
 * shared EGL context. The constructor first makes that context current on a small pbuffer, so GL
 * objects can be created before any window exists. It then builds the textures, the two shader
 * programs and a translucent white overlay texture. createSurface wraps an Android Surface in an
 * EGL window surface and retries when that fails. renderToTarget looks up a target's window
 * surface in surfaceEntries, scales the target texture to fill it, draws the overlay when needed
 * and presents the frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Size;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CameraRenderer {
    public final Dimensions cameraSize;
    public final TextureAllocator textureAllocator;

    /**
     * Maps each RenderTarget to its WindowSurface; renderToTarget does nothing for a target that
     * has no entry here.
     */
    public final LinkedHashMap surfaceEntries;

    public RenderTargetState renderState;

    /**
     * A 4x4 texture filled with translucent white, drawn over the frame as a screen-flash overlay
     * while recording.
     */
    public final int blankTexture;

    public final EglCore eglDisplay;
    public final EglPbuffer pbufferSurface;

    public final SizedTexture sourceSize;
    public final SizedTexture targetSize;

    public final ShaderProgram externalProgram;
    public final ShaderProgram renderProgram;

    public final MutableSharedFlow flowChannel;
    public final SharedFlow scope;

    public CameraRenderer(Dimensions bounds) {
        super();
        bounds.getClass();
        this.cameraSize = bounds;
        this.eglDisplay = new EglCore(null, 0);
        // The GL calls below need a current context; a 16x16 pbuffer gives one without needing any
        // window surface.
        EglPbuffer offscreen = new EglPbuffer(this.eglDisplay, 16, 16);
        offscreen.makeCurrent();
        this.pbufferSurface = offscreen;
        this.sourceSize = new SizedTexture(SizeProvider2.toSize(bounds));
        this.targetSize = new SizedTexture(SizeProvider2.toSize(bounds));
        this.surfaceEntries = new LinkedHashMap();
        this.externalProgram = new ShaderProgram(true);
        this.renderProgram = new ShaderProgram(false);
        this.textureAllocator = new TextureAllocator(bounds);
        int texture = GlUtils.createTexture2D();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        // White at 80% alpha: 0.8 of 255 rounds to 204.
        new Canvas(bitmap).drawColor(android.graphics.Color.argb(204, 255, 255, 255));
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        this.blankTexture = texture;
        // One slot of extra buffer, so a single result can be sent without a collector waiting.
        MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.flowChannel = eventFlow;
        this.scope = FlowKt.asSharedFlow(eventFlow);
        // renderToTarget also switches GL_BLEND on and off itself around the overlay draw.
        GlUtils.enableAlphaBlending();
    }

    /**
     * Tries to wrap surface in an EGL window surface, logging each failure and retrying by
     * recursion with i raised by one. Starting from 0, that gives 21 attempts (i from 0 to 20)
     * before null is returned.
     */
    public final WindowSurface createSurface(Surface surface, int i) {
        Object value = null;
        if (i > 20) {
            return null;
        }
        Outcome result;
        try {
            WindowSurface windowSurface = new WindowSurface(this.eglDisplay, surface, false);
            result = new Success(windowSurface);
        } catch (Throwable error) {
            result = new Failure(error);
        }
        Logger logger4 = Logger.INSTANCE;
        boolean failed = result instanceof Failure;
        if (failed) {
            Logger.error(((Failure) result).cause);
        }
        Objects.checkIndex(0, 3);
        if (result instanceof Success) {
            value = ((Success) result).value;
        } else if (!failed) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        WindowSurface surfaceWrapper = (WindowSurface) value;
        // A failed attempt leaves value null, which starts the next attempt.
        return surfaceWrapper == null ? createSurface(surface, i + 1) : surfaceWrapper;
    }

    /**
     * Draws the target texture onto the window surface registered for renderTarget and presents
     * it. Returns without drawing if no surface is registered or the surface cannot be made
     * current.
     */
    public final void renderToTarget(RenderTarget renderTarget, CameraState cameraState) {
        WindowSurface surfaceWrapper = (WindowSurface) this.surfaceEntries.get(renderTarget);
        if (surfaceWrapper == null) {
            return;
        }
        EglCore display = surfaceWrapper.getEglCore();
        if (!surfaceWrapper.makeCurrent()) {
            return;
        }
        SizedTexture surfaceSize = this.targetSize;
        Size surfaceExtents = surfaceSize.size;
        surfaceExtents.getClass();
        int surfaceWidth = surfaceExtents.getWidth();
        int surfaceHeight = surfaceExtents.getHeight();
        Dimensions surfaceDims = new Dimensions(surfaceWidth, surfaceHeight);
        renderTarget.getClass();
        float[] identityMatrix = renderTarget.defaultMatrix;
        float[] transformMatrix = renderTarget.matrix;
        int renderHeight = renderTarget.size.height;
        int renderWidth = renderTarget.size.width;
        // The fill matrix is rebuilt only when the texture size changes; currentSize holds the
        // size it was last built for.
        if (!renderTarget.currentSize.equals(surfaceDims)) {
            renderTarget.currentSize = surfaceDims;
            float surfaceAspect = (float) surfaceWidth / surfaceHeight;
            float renderAspect = (float) renderWidth / renderHeight;
            float widthScale, heightScale;
            // Stretches the axis that would otherwise leave empty bars, so the image fills the
            // render area and spills past it on the other axis. Example: a 1920x1080 texture
            // (aspect 1.78) drawn into a 1080x1920 target (aspect 0.5625) gives widthScale
            // 1.78/0.5625 ≈ 3.16 and heightScale 1.
            if (renderAspect < surfaceAspect) {
                widthScale = surfaceAspect / renderAspect;
                heightScale = 1.0f;
            } else {
                widthScale = 1.0f;
                heightScale = renderAspect / surfaceAspect;
            }
            Matrix.setIdentityM(transformMatrix, 0);
            Matrix.scaleM(transformMatrix, 0, widthScale, heightScale, 1.0f);
        }

        // Binds the default framebuffer, which draws to the window surface made current above,
        // sized to the target's width and height.
        GlUtils.bindFramebuffer(0, renderWidth, renderHeight);

        ShaderProgram activeProgram = this.renderProgram;
        ShaderProgram.draw(activeProgram, surfaceSize.textureId, transformMatrix, identityMatrix, 2);

        if (renderTarget.type == RenderMode.SCREEN) {
            // cameraState may be null. In that case flashState is null and the overlay is skipped,
            // so cameraState is never null inside the check below.
            ViewerMode flashState = (cameraState != null) ? cameraState.getFlashlightState() : null;
            if (flashState == ViewerMode.SCREEN_ENABLED) {
                boolean isRecording = cameraState.isRecording();
                if (isRecording) {
                    GLES20.glEnable(GLES20.GL_BLEND);
                    ShaderProgram.draw(activeProgram, this.blankTexture, transformMatrix, identityMatrix, 2);
                    GLES20.glDisable(GLES20.GL_BLEND);
                }
            }
        }

        GlUtils.logGlError("CameraRenderer: renderToTarget");

        EGLDisplay rawDisplay = display.getDisplay();
        long timestamp = System.nanoTime();
        EGLSurface rawSurface = surfaceWrapper.getEglSurface();
        // Stamps the frame with the current monotonic time before the swap queues it for display.
        EGLExt.eglPresentationTimeANDROID(rawDisplay, rawSurface, timestamp);
        rawSurface = surfaceWrapper.getEglSurface();
        EGL14.eglSwapBuffers(display.getDisplay(), rawSurface);
    }
}
