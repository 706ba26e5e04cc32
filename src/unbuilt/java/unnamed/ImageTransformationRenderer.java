/*
 * Runs Android bitmaps through GPU filters inside an off-screen EGL pbuffer context. The
 * constructor makes that context current, then creates one input texture and a direct readback
 * buffer that every later call reuses. renderSingle and renderComposite each make the context
 * current and upload the bitmap into the shared texture. They draw into size-matched framebuffer
 * objects held in fboA and fboB, read the pixels back into pixelReadBuffer and wrap them in a new
 * ARGB_8888 bitmap. getRenderer builds and caches one filter per transform class. drawWithRenderer
 * dispatches on the transform/filter pair to set that filter's uniforms and draw a full quad.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;

/**
 * Renders image transformations using an off-screen OpenGL context.
 *
 * This class is not thread-safe.
 */
public final class ImageTransformationRenderer {

    /**
     * Pbuffer whose context all GL work here runs in; it is made current once in the constructor
     * and again at the start of each render method.
     */
    public final EglPbuffer glEnvironment;

    /**
     * Passed to the EglPbuffer at construction.
     */
    public final EventHub glContextHolder = new EventHub(0);

    /**
     * Direct, native-order buffer that glReadPixels fills; ensurePixelBufferCapacity replaces it
     * only when it is too small, so it never shrinks.
     */
    public ByteBuffer pixelReadBuffer;
    /**
     * Single input texture that both render methods overwrite with the incoming bitmap on every
     * call.
     */
    public final int textureId;

    /**
     * Keyed by the transform's simple class name, so all transforms of one class share one filter
     * and their per-call parameters are re-applied in drawWithRenderer.
     */
    public final LinkedHashMap rendererCache;
    public final MutableSharedStream _renderQueue;
    /**
     * Read-side view of _renderQueue built by FlowUtils.wrapSharedFlow.
     */
    public final SharedStream renderEvents;

    public ImageTransformationRenderer() {
        // The 64x64 surface only gives the context something to be current on; drawing targets the
        // per-bitmap framebuffer objects instead.
        EglPbuffer renderThread = new EglPbuffer(this.glContextHolder, 64,64);
        // The context must be current before createTexture2D below, so the texture object belongs
        // to this context.
        renderThread.makeCurrent();
        this.glEnvironment = renderThread;

        //初始化缓冲区
        int bufferSize = 1920 * 1080 * 4;
        // glReadPixels writes into native memory, so the buffer is direct and uses native byte
        // order; 1920*1080*4 is 8,294,400 bytes, one RGBA frame at that size.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
        buffer.order(ByteOrder.nativeOrder());
        this.pixelReadBuffer = buffer;

        //初始化纹理
        this.textureId = GlUtils.createTexture2D();

        this.rendererCache = new LinkedHashMap();
        this._renderQueue = ChannelFactory.createShared(1, 5, null);
        this.renderEvents = FlowUtils.wrapSharedFlow(this._renderQueue);
    }

    public final void ensurePixelBufferCapacity(int width, int height) {
        // Four bytes per RGBA pixel, so 1920x1080 needs 8,294,400 bytes and fits the initial
        // buffer without reallocation.
        int requiredCapacity = width * height << 2;
        // Only a larger requirement triggers a new buffer; smaller frames reuse the existing one
        // because reads start at position 0 after clear().
        if (this.pixelReadBuffer.capacity() < requiredCapacity) {
            Logger4 logger = Logger4.INSTANCE;
            String message = LanguageQualifier.joinInts(this.pixelReadBuffer.capacity(),requiredCapacity,"Re-allocating pixelReadBuffer. Current: ",", Required: ");
            Logger4.log(LogLevel2.DEBUG,message,null);

            ByteBuffer newBuffer = ByteBuffer.allocateDirect(requiredCapacity);
            newBuffer.order(ByteOrder.nativeOrder());
            this.pixelReadBuffer = newBuffer;
        }
    }

    /**
     * Returns the cached filter for the transform's class, building it on the first miss;
     * CustomTransform and unknown types are never cached and take the null return paths.
     */
    public final Renderer getRenderer(ImageTransform imageTransform) {
        String key = imageTransform.getClass().getSimpleName();
        Object cachedRenderer = this.rendererCache.get(key);

        if (cachedRenderer == null) {
            if (imageTransform instanceof StrokeTransform) {
                cachedRenderer = new StrokeFilter();
            } else if (imageTransform instanceof BlurTransform) {
                cachedRenderer = new GlBlurFilter();
            } else if (imageTransform instanceof TintSilhouetteTransform) {
                cachedRenderer = new TintSilhouetteFilter();
            } else if (imageTransform instanceof RecolorTransform) {
                cachedRenderer = new RecolorFilter();
            } else if (imageTransform.equals(GrayScaleTransform.INSTANCE)) {
                cachedRenderer = new GrayScaleFilter();
            } else if (imageTransform instanceof CustomTransform) {
                // Composite transforms are not drawn by a single filter; renderComposite walks
                // their list and calls this method for each element instead.
                CoroutineErrors.reportError("getAndPrepareRenderer should not be called with CompositeTransformation.");
                return null;
            } else {
                // The null return after this call is reached only if throwUnsupported returns
                // normally.
                CodecUtilsHandler.throwUnsupported();
                return null;
            }
            // Only freshly built filters are stored, and every null path returns before this line,
            // so the cache never holds null.
            this.rendererCache.put(key, cachedRenderer);
        }

        return (Renderer) cachedRenderer;
    }

    /**
     * Two equally sized render targets; renderComposite alternates between them, and renderSingle
     * uses only fboA. Each is released and rebuilt when the bitmap size changes.
     */
    public Disposable2 fboA;
    public Disposable2 fboB;

    /**
     * Issues one filter draw, reading textureId and writing into whatever framebuffer and viewport
     * the caller has bound. The caller must also have run prepare on the renderer. A branch runs
     * only when the transform and the filter types match; any other pair draws nothing. Each
     * branch that draws ends by clearing the array-buffer, texture and program bindings.
     */
    public static void drawWithRenderer(Renderer renderer, ImageTransform imageTransform, int textureId) {
        if (imageTransform instanceof StrokeTransform && renderer instanceof StrokeFilter) {
            StrokeFilter filter = (StrokeFilter) renderer;
            StrokeTransform params = (StrokeTransform) imageTransform;

            // The stroke colour goes to an ARGB int and back to a packed long, and the four float
            // components are then taken from that long.
            int strokeColor = ColorConversions.toArgb(params.strokeColor);
            float maskBlurPercent = params.maskBlurPercent;
            float maskPaddingPercent = params.maskPaddingPercent;
            int texCoordLoc = filter.textureCoordLocation;
            int positionLoc = filter.positionLocation;
            int[] vertexBuffers = filter.vertexBuffers;
            int program = filter.program;
            if (program == 0) {
                DispatchingCallback.fail("GLDrawTextureImageStroke: Draw called with invalid program handle.");
                return;
            }
            long rgba = ColorConversions.fromArgb(strokeColor);
            float[] vec4 = new float[4];
            vec4[0] = Color2.red(rgba);
            vec4[1] = Color2.green(rgba);
            vec4[2] = Color2.blue(rgba);
            vec4[3] = Color2.alpha(rgba);
            filter.strokeColorVector = vec4;
            // Negative blur and padding percentages are raised to 0; there is no upper bound here.
            if (maskBlurPercent < 0.0f) {
                maskBlurPercent = 0.0f;
            }
            filter.strokeWidth = maskBlurPercent;
            filter.padding = maskPaddingPercent < 0.0f ? 0.0f : maskPaddingPercent;
            GLES20.glUseProgram(program);
            int strokeColorLoc = filter.strokeColorLocation;
            // -1 is the location GL reports for a uniform the program does not have, so those
            // uploads are skipped.
            if (strokeColorLoc != -1) {
                GLES20.glUniform4fv(strokeColorLoc, 1, filter.strokeColorVector, 0);
            }
            int strokeWidthLoc = filter.strokeWidthLocation;
            if (strokeWidthLoc != -1) {
                GLES20.glUniform1f(strokeWidthLoc, filter.strokeWidth);
            }
            int paddingLoc = filter.paddingLocation;
            if (paddingLoc != -1) {
                GLES20.glUniform1f(paddingLoc, filter.padding);
            }
            int texelWidthLoc = filter.texelWidthLocation;
            if (texelWidthLoc != -1) {
                // texelWidth and texelHeight are not set in this method; they keep whatever values
                // the filter already holds.
                GLES20.glUniform1f(texelWidthLoc, filter.texelWidth);
            }
            int texelHeightLoc = filter.texelHeightLocation;
            if (texelHeightLoc != -1) {
                GLES20.glUniform1f(texelHeightLoc, filter.texelHeight);
            }
            float[] identityMatrix = GlUtils.IDENTITY_MATRIX;
            // vertexBuffers[0] supplies 3-component positions and vertexBuffers[1] supplies
            // 2-component texture coordinates.
            GlUtils.setupVec3Attribute(vertexBuffers[0], positionLoc);
            GlUtils.setupVec2Attribute(vertexBuffers[1], texCoordLoc);

            GlUtils.bindTextureToUnit(filter.imageTextureLocation, textureId, false);

            // Mode 5 is GL_TRIANGLE_STRIP, drawing the filter's quad.
            GLES20.glDrawArrays(5, 0, StrokeFilterQuad.vertexCount);

            if (positionLoc != -1) {
                GLES20.glDisableVertexAttribArray(positionLoc);
            }
            if (texCoordLoc != -1) {
                GLES20.glDisableVertexAttribArray(texCoordLoc);
            }
            // 34962 is GL_ARRAY_BUFFER, 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D; the
            // bindings are reset so the next draw starts from a clean state.
            GLES20.glBindBuffer(34962, 0);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, 0);
            GLES20.glUseProgram(0);
            GlUtils.checkGlError("GLDrawTextureImageStroke: Finish draw");
            return;
        }
        if (imageTransform instanceof BlurTransform && renderer instanceof GlBlurFilter) {
            GlBlurFilter blurFilter = (GlBlurFilter) renderer;
            float blurPercent = ((BlurTransform) imageTransform).blurPercent;

            int baseMapLoc = blurFilter.sBaseMapLoc;
            int offsetsLoc = blurFilter.uOffsetsLoc;
            int weightsLoc = blurFilter.uWeightsLoc;
            int stepCountLoc = blurFilter.uStepCountLoc;
            int texelSizeLoc = blurFilter.uTexelSizeLoc;
            int program = blurFilter.program;
            int texCoordLoc = blurFilter.aTexCoordLoc;
            int positionLoc = blurFilter.aPositionLoc;
            int[] vertexBuffers = blurFilter.buffers;
            // The kernel depends on blurPercent. Its stepCount sets how many entries of weights
            // and offsets are uploaded as uniform arrays.
            BlurKernel kernel = blurFilter.getKernel(blurPercent);
            float[] offsets = kernel.offsets;
            float[] weights = kernel.weights;
            int stepCount = kernel.stepCount;
            // With zero steps the method returns before any GL state has changed.
            if (stepCount == 0) {
                DispatchingCallback.fail("Kernel has 0 steps, blur will be ineffective.");
                return;
            }

            // Holds the horizontal pass result; if it is null, nothing is drawn into the caller's
            // target.
            Disposable2 intermediateFbo = blurFilter.sizedTexture;

            if (intermediateFbo != null) {
                // The horizontal pass redirects drawing to the intermediate FBO, so the caller's
                // framebuffer and viewport are saved here to become the vertical pass target.
                int[] originalFramebuffer = new int[1];
                GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, originalFramebuffer, 0);

                // Query the current viewport to restore it later.
                int[] originalViewportDims = new int[4];
                GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, originalViewportDims, 0);

                int horizontalPassOutputTex;

                // --- PASS 1: HORIZONTAL ---
                horizontalPassOutputTex = intermediateFbo.texture;
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, intermediateFbo.framebuffer);

                // The intermediate target is drawn at the filter's own width and height, not the
                // caller's viewport size.
                GLES20.glViewport(0, 0, blurFilter.width, blurFilter.height);

                // Clear the FBO
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                // Clearing to transparent removes any earlier content from the intermediate
                // texture.
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                // Use Program and Set Uniforms for this pass
                GLES20.glUseProgram(program);
                // A texel step of (1/width, 0) samples along x only; for width 500 each offset
                // unit moves 0.002 in texture space.
                GLES20.glUniform2f(texelSizeLoc, 1.0f / blurFilter.width, 0.0f);
                GLES20.glUniform1i(stepCountLoc, stepCount);
                GLES20.glUniform1fv(weightsLoc, stepCount, weights, 0);
                GLES20.glUniform1fv(offsetsLoc, stepCount, offsets, 0);

                // Setup vertex attributes
                float[] identityMatrix = GlUtils.IDENTITY_MATRIX;
                GlUtils.setupVec3Attribute(vertexBuffers[0], positionLoc);
                GlUtils.setupVec2Attribute(vertexBuffers[1], texCoordLoc);

                // Bind source texture
                GlUtils.bindTextureToUnit(baseMapLoc, textureId, false);

                int vertexCount = BlurFilterQuad.vertexCount;
                // Both passes reuse this count of strip vertices.
                GLES20.glDrawArrays(5, 0, vertexCount);
                GlUtils.checkGlError("Horizontal Pass Draw");

                // RESTORE STATE from the horizontal pass
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, originalFramebuffer[0]);

                GLES20.glViewport(originalViewportDims[0], originalViewportDims[1], originalViewportDims[2], originalViewportDims[3]);

                // --- PASS 2: VERTICAL ---

                // Re-bind the program and set uniforms for the vertical pass.
                GLES20.glUseProgram(program);
                // The step is now (0, 1/height), so samples move along y only. The same steps,
                // weights and offsets are uploaded again for this pass.
                GLES20.glUniform2f(texelSizeLoc, 0.0f, 1.0f / blurFilter.height);
                GLES20.glUniform1i(stepCountLoc, stepCount);
                GLES20.glUniform1fv(weightsLoc, stepCount, weights, 0);
                GLES20.glUniform1fv(offsetsLoc, stepCount, offsets, 0);

                // Setup vertex attributes
                GlUtils.setupVec3Attribute(vertexBuffers[0], positionLoc);
                GlUtils.setupVec2Attribute(vertexBuffers[1], texCoordLoc);

                // Bind the intermediate texture from the horizontal pass as input.
                GlUtils.bindTextureToUnit(baseMapLoc, horizontalPassOutputTex, false);

                // This draws directly to the current FBO with the reset viewport.
                GLES20.glDrawArrays(5, 0, vertexCount);
                GlUtils.checkGlError("Vertical Pass Draw");

                // Clean up state
                if (positionLoc != -1) {
                    // Attributes are disabled only after both passes, since the vertical pass
                    // reuses what the horizontal pass enabled.
                    GLES20.glDisableVertexAttribArray(positionLoc);
                }
                if (texCoordLoc != -1) {
                    GLES20.glDisableVertexAttribArray(texCoordLoc);
                }
                GLES20.glBindBuffer(34962, 0);
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, 0);
                GLES20.glUseProgram(0);
            } else {
                // Reached when sizedTexture is null.
                DispatchingCallback.fail("Intermediate FBO not ready.");
            }
            return;
        }
        if (imageTransform instanceof TintSilhouetteTransform && renderer instanceof TintSilhouetteFilter) {
            TintSilhouetteFilter filter = (TintSilhouetteFilter) renderer;
            TintSilhouetteTransform params = (TintSilhouetteTransform) imageTransform;

            long color = params.color;
            float intensity = params.intensity;

            int texCoordLoc = filter.textureCoordLocation;
            int positionLoc = filter.positionLocation;
            int[] vertexBuffers = filter.vertexBuffers;
            int intensityLoc = filter.intensityLocation;
            int colorLoc = filter.colorLocation;
            int program = filter.program;
            if (program == 0) {
                DispatchingCallback.fail("GLDrawTextureImageTintSilhouette: Draw called with invalid program handle.");
                return;
            }
            // Components come straight from the packed colour long, without the ARGB round trip
            // the stroke branch uses.
            filter.colorVector = new float[]{Color2.red(color), Color2.green(color), Color2.blue(color), Color2.alpha(color)};
            // This upload happens only when the handle names a live program object. The same
            // values are uploaded again after glUseProgram below.
            if (GLES20.glIsProgram(program) && colorLoc != -1) {
                GLES20.glUseProgram(program);
                GLES20.glUniform4fv(colorLoc, 1, filter.colorVector, 0);
                GLES20.glUseProgram(0);
            }
            // Intensity is kept within [0.01, 0.99], so 1.5 becomes 0.99 and 0 becomes 0.01.
            filter.intensity = MathUtils.clamp(intensity, 0.01f, 0.99f);
            if (GLES20.glIsProgram(program) && intensityLoc != -1) {
                GLES20.glUseProgram(program);
                GLES20.glUniform1f(intensityLoc, filter.intensity);
                GLES20.glUseProgram(0);
            }
            GLES20.glUseProgram(program);
            if (colorLoc != -1) {
                GLES20.glUniform4fv(colorLoc, 1, filter.colorVector, 0);
            }
            if (intensityLoc != -1) {
                GLES20.glUniform1f(intensityLoc, filter.intensity);
            }
            float[] identityMatrix = GlUtils.IDENTITY_MATRIX;

            GlUtils.setupVec3Attribute(vertexBuffers[0], positionLoc);
            GlUtils.setupVec2Attribute(vertexBuffers[1], texCoordLoc);

            GlUtils.bindTextureToUnit(filter.imageTextureLocation, textureId, false);

            GLES20.glDrawArrays(5, 0, TintSilhouetteFilterQuad.vertexCount);

            if (positionLoc != -1) {
                GLES20.glDisableVertexAttribArray(positionLoc);
            }
            if (texCoordLoc != -1) {
                GLES20.glDisableVertexAttribArray(texCoordLoc);
            }
            GLES20.glBindBuffer(34962, 0);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, 0);
            GLES20.glUseProgram(0);
            GlUtils.checkGlError("GLDrawTextureImageTintSilhouette: Finish draw");
            return;
        }
        if (imageTransform instanceof RecolorTransform && renderer instanceof RecolorFilter) {
            RecolorFilter filter = (RecolorFilter) renderer;
            long color = ((RecolorTransform) imageTransform).color;
            int texCoordLoc = filter.textureCoordLocation;
            int positionLoc = filter.positionLocation;
            int[] vertexBuffers = filter.vertexBuffers;
            int colorLoc = filter.colorLocation;
            int program = filter.program;
            if (program == 0) {
                DispatchingCallback.fail("GLDrawRecolorWithBlurredAlpha: Draw called with invalid program handle.");
                return;
            }
            // Same colour handling as the tint branch, with only a colour uniform and no
            // intensity.
            filter.colorVector = new float[]{Color2.red(color), Color2.green(color), Color2.blue(color), Color2.alpha(color)};
            if (GLES20.glIsProgram(program) && colorLoc != -1) {
                GLES20.glUseProgram(program);
                GLES20.glUniform4fv(colorLoc, 1, filter.colorVector, 0);
                GLES20.glUseProgram(0);
            }
            GLES20.glUseProgram(program);
            if (colorLoc != -1) {
                GLES20.glUniform4fv(colorLoc, 1, filter.colorVector, 0);
            }
            float[] identityMatrix = GlUtils.IDENTITY_MATRIX;

            GlUtils.setupVec3Attribute(vertexBuffers[0], positionLoc);
            GlUtils.setupVec2Attribute(vertexBuffers[1], texCoordLoc);

            GlUtils.bindTextureToUnit(filter.imageTextureLocation, textureId, false);

            GLES20.glDrawArrays(5, 0, RecolorFilterQuad.vertexCount);

            if (positionLoc != -1) {
                GLES20.glDisableVertexAttribArray(positionLoc);
            }
            if (texCoordLoc != -1) {
                GLES20.glDisableVertexAttribArray(texCoordLoc);
            }
            GLES20.glBindBuffer(34962, 0);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, 0);
            GLES20.glUseProgram(0);
            GlUtils.checkGlError("GLDrawRecolorWithBlurredAlpha: finish draw");
            return;
        }
        // Gray scale uses no uniforms and has no zero-program check, so it binds the program
        // directly.
        if (imageTransform instanceof GrayScaleTransform && renderer instanceof GrayScaleFilter) {
            GrayScaleFilter filter = (GrayScaleFilter) renderer;
            GLES20.glUseProgram(filter.program);

            float[] identityMatrix = GlUtils.IDENTITY_MATRIX;

            GlUtils.setupVec3Attribute(filter.vertexBuffers[0], filter.positionLocation);
            GlUtils.setupVec2Attribute(filter.vertexBuffers[1], filter.textureCoordLocation);

            GlUtils.bindTextureToUnit(filter.imageTextureLocation, textureId, false);

            GLES20.glDrawArrays(5, 0, GrayScaleFilterQuad.vertexCount);

            if (filter.positionLocation != -1) {
                GLES20.glDisableVertexAttribArray(filter.positionLocation);
            }
            if (filter.textureCoordLocation != -1) {
                GLES20.glDisableVertexAttribArray(filter.textureCoordLocation);
            }
            GLES20.glBindBuffer(34962, 0);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, 0);
            GLES20.glUseProgram(0);

            GlUtils.checkGlError("GLDrawTextureImageGrayScale: finish draw");
            return;
        }
        // Only a CustomTransform reaches this report; any other unmatched pair returns silently.
        if (imageTransform instanceof CustomTransform) {
            CoroutineErrors.reportLogicError("GLDrawTextureImage.draw extension was called with a CompositeTransformation. This indicates a logic error, as composite transformations are handled by processCompositeInternal.");
        }
    }

    /**
     * Applies each transform of the composite in order, each pass reading the previous pass's
     * output texture. Returns null on context or FBO failure, and returns the input bitmap itself
     * when the list is empty.
     */
    public final Bitmap renderComposite(Bitmap inputBitmap, String logTag, CustomTransform composite) {
        if (!this.glEnvironment.makeCurrent()) {
            DispatchingCallback.fail(LanguageQualifier.join("makeCurrent failed for ", logTag, " (composite)"));
            return null;
        }

        Logger4 logger = Logger4.INSTANCE;
            String logMessage = "Composite: " + composite;
            Logger4.log(LogLevel2.DEBUG, logMessage, null);
            TransformList transforms = composite.transforms;
            if (transforms.isEmpty()) {
                String msg = LanguageQualifier.join("ImageTransformationRenderer: CompositeTransformation list is empty for ", logTag, ". Returning the original bitmap.");
                Logger4.log(LogLevel2.WARN,msg,null);
                return inputBitmap;
            }

            int canvasWidth = inputBitmap.getWidth();
            int canvasHeight = inputBitmap.getHeight();
            Disposable2 fboA = this.fboA;
            Disposable2 fboB = this.fboB;

            // A target is rebuilt when it is missing or its size differs from the bitmap, and the
            // old one is released first.
            if (fboA == null || canvasWidth != fboA.size.getWidth() || canvasHeight != fboA.size.getHeight()) {
                if (fboA != null) fboA.release();
                this.fboA = new Disposable2(canvasWidth, canvasHeight);
            }
            if (fboB == null || canvasWidth != fboB.size.getWidth() || canvasHeight != fboB.size.getHeight()) {
                if (fboB != null) fboB.release();
                this.fboB = new Disposable2(canvasWidth, canvasHeight);
            }

            int currentTextureId = this.textureId;
            // The input bitmap replaces the shared texture's contents; only the first pass reads
            // it.
            GlUtils.uploadBitmapTexture(currentTextureId,inputBitmap);
            GlUtils.checkGlError("ImageTransformationRenderer: Texture loading for composite op");

            int bitmapWidth = inputBitmap.getWidth();
            int bitmapHeight = inputBitmap.getHeight();

            Disposable2 fboAFinal = this.fboA;
            // Defensive checks on the fields just assigned above.
            if (fboAFinal == null) {
                CoroutineErrors.reportError("fboA is null after setup for composite op: ".concat(logTag));
                return null;
            }
            Disposable2 fboBFinal = this.fboB;
            if (fboBFinal == null) {
                CoroutineErrors.reportError("fboB is null after setup for composite op: ".concat(logTag));
                return null;
            }
            int size = transforms.size();
            int index = 0;
            while (index < size) {
                ImageTransform tform = (ImageTransform) transforms.get(index);
                Renderer renderer = getRenderer(tform);
                // Each pass prepares its filter for the bitmap size, since a cached filter may
                // have served another size.
                renderer.prepare(bitmapWidth, bitmapHeight);

                // Passes alternate between the two FBOs, each reading the previous pass's output.
                Disposable2 targetFbo = (index % 2 == 0) ? fboAFinal : fboBFinal;

                float[] transformMatrix = GlUtils.IDENTITY_MATRIX;

                // Passes 0, 2, 4 and so on write to fboA, while odd passes write to fboB.
                GlUtils.bindFramebuffer(targetFbo.framebuffer, bitmapWidth, bitmapHeight);

                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                drawWithRenderer(renderer, tform, currentTextureId);

                index++;
                GlUtils.checkGlError(ProtoAnnotations.builderOf(index,"ImageTransformationRenderer: ", logTag, " - After drawing sub-transformation ", "/").append(transforms.getSize()).toString());
                // The next pass reads this target's texture, so with three transforms the chain is
                // input to A, A to B, then B to A.
                currentTextureId = targetFbo.texture;
            }
            // The last pass index is size-1, so an odd count ends in fboA and an even count in
            // fboB; three transforms give (3-1)%2==0, which is fboA.
            Disposable2 finalFbo = (transforms.getSize() - 1) % 2 == 0 ? fboAFinal : fboBFinal; //取最后一次渲染的结果fbo
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, finalFbo.framebuffer);

            // The buffer must hold width*height*4 bytes; clear() then resets the position to 0 so
            // the read fills it from the start.
            ensurePixelBufferCapacity(bitmapWidth, bitmapHeight);
            ((Buffer) this.pixelReadBuffer).clear();
            GLES20.glReadPixels(0, 0, bitmapWidth, bitmapHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, this.pixelReadBuffer);
            ((Buffer) this.pixelReadBuffer).rewind();
            // After rewind(), copyPixelsFromBuffer reads the RGBA bytes from the start into a new
            // ARGB_8888 bitmap of the same size.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            bitmapCreateBitmap.copyPixelsFromBuffer(this.pixelReadBuffer);

            // Framebuffer 0 is restored so later GL work does not draw into fboA or fboB.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            float[] identityMatrix = GlUtils.IDENTITY_MATRIX;
            GlUtils.checkGlError("ImageTransformationRenderer: " + logTag + " - After unbinding FBO for composite");
            return bitmapCreateBitmap;
    }

    /**
     * Draws one transform with a caller-supplied renderer into fboA and returns a new bitmap;
     * returns null if the context cannot be made current or fboA is null.
     */
    public final Bitmap renderSingle(Bitmap inputBitmap, String logTag, Renderer renderer, ImageTransform imageTransform) {
        if (!this.glEnvironment.makeCurrent()) {
            DispatchingCallback.fail(LanguageQualifier.join("makeCurrent failed for ", logTag, " (single)"));
            return null;
        }

        int canvasWidth = inputBitmap.getWidth();
        int canvasHeight = inputBitmap.getHeight();
        Disposable2 fboA = this.fboA;
        if (fboA == null || canvasWidth != fboA.size.getWidth() || canvasHeight != fboA.size.getHeight()) {
            if (fboA != null) fboA.release();
            this.fboA = new Disposable2(canvasWidth, canvasHeight);
        }

        int inputTextureId = this.textureId;
        GlUtils.uploadBitmapTexture(inputTextureId,inputBitmap);
        GlUtils.checkGlError("ImageTransformationRenderer: Texture loading for single op");

        int bitmapWidth = inputBitmap.getWidth();
        int bitmapHeight = inputBitmap.getHeight();
        // prepare runs before the draw so the filter is sized to this bitmap.
        renderer.prepare(bitmapWidth, bitmapHeight);

        Disposable2 targetFbo = this.fboA;
        if (targetFbo == null) {
            CoroutineErrors.reportError("fboA is null before drawing for single op: ".concat(logTag));
            return null;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, targetFbo.framebuffer);
        // These equal the bitmap size, because fboA was rebuilt above whenever the sizes differed.
        int fboWidth = targetFbo.size.getWidth();
        int fboHeight = targetFbo.size.getHeight();
        GLES20.glViewport(0, 0, fboWidth, fboHeight);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // Unlike the composite path, this path sets the viewport and clears the target explicitly
        // before drawing.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        drawWithRenderer(renderer, imageTransform, inputTextureId);

        ensurePixelBufferCapacity(fboWidth, fboHeight);
        ((Buffer) this.pixelReadBuffer).clear();
        // Reads the whole target after the draw; the clear() before it resets the position to 0,
        // and the rewind() after it lets the copy start at byte 0.
        GLES20.glReadPixels(0, 0, fboWidth, fboHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, this.pixelReadBuffer);
        ((Buffer) this.pixelReadBuffer).rewind();

        Bitmap resultBitmap = Bitmap.createBitmap(fboWidth, fboHeight, Bitmap.Config.ARGB_8888);
        resultBitmap.copyPixelsFromBuffer(this.pixelReadBuffer);

        // Rebinding framebuffer 0 leaves no FBO bound for later GL work.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtils.checkGlError("ImageTransformationRenderer: " + logTag + " - After unbinding FBO for single");
        return resultBitmap;
    }
}
