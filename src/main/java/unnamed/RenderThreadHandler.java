/*
 * Runs on a render looper and turns integer message codes into GL resource work for one
 * CameraRenderer: full teardown, attaching or detaching window surfaces per RenderTarget,
 * rebuilding the render target state, reading the target framebuffer back as a bitmap, and adding,
 * removing or replacing per-effect render states. handleMessage reads the renderer's surface map,
 * target texture, texture allocator and effect-state map, and mutates the two maps in place.
 * Results and failures are pushed to the renderer's flowChannel with tryEmit. Messages are handled
 * one at a time on this handler's looper, and code 1 quits that looper, so nothing sent afterwards
 * is processed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Size;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.datetime.Clock;

public final class RenderThreadHandler extends Handler {
    public final CameraRenderer renderer;
    public final SharedFlow rendererStatus;

    public RenderThreadHandler(CameraRenderer cameraRenderer, Looper looper) {
        super(looper);
        this.renderer = cameraRenderer;
        // With no renderer, rendererStatus is a flow already holding an Error, so observers see a
        // failure instead of a null flow.
        this.rendererStatus = cameraRenderer != null ? cameraRenderer.scope : StateFlowFactory.create(new RenderResult.Error(new IllegalStateException("Renderer is null")));
    }

    @Override
    public final void handleMessage(Message message) {
        // getClass serves as a null check: a null message throws NullPointerException here.
        message.getClass();
        CameraRenderer cameraRenderer = this.renderer;
        // With a null renderer every message is dropped, and unknown codes fall to the default
        // branch and are dropped too.
        if (cameraRenderer != null) {
            LinkedHashMap linkedHashMap = cameraRenderer.surfaceEntries;
            MutableSharedFlow eventSink = cameraRenderer.flowChannel;
            SizedTexture disposable2 = cameraRenderer.targetSize;
            Size size = disposable2.size;
            TextureAllocator textureAllocator = cameraRenderer.textureAllocator;
            Dimensions dimensions = textureAllocator.dimensions;
            LinkedHashMap linkedHashMap2 = textureAllocator.effectStates;
            switch (message.what) {
                // Teardown releases the window surfaces, render state, both programs, blank
                // texture, pbuffer surface, source and target textures, pooled disposables and
                // effect states. The EGL display is released only after all of these, and then the
                // looper quits.
                case 1:
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        ((WindowSurface) entry.getValue()).release();
                    }
                    RenderTargetState renderTargetState = cameraRenderer.renderState;
                    if (renderTargetState != null) {
                        renderTargetState.release();
                    }
                    cameraRenderer.externalProgram.release();
                    cameraRenderer.renderProgram.release();
                    float[] matrix = GlUtils.IDENTITY_MATRIX;
                    GlUtils.deleteTextures(cameraRenderer.blankTexture);
                    cameraRenderer.pbufferSurface.destroySurface();
                    cameraRenderer.sourceSize.release();
                    disposable2.release();
                    for (SizedTexture disposable : textureAllocator.disposables) {
                        disposable.release();
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        ((EffectRenderState) entry2.getValue()).release();
                    }
                    // The effect map is emptied after its states are released, so later lookups
                    // find no released state.
                    linkedHashMap2.clear();
                    textureAllocator.pool.release();
                    cameraRenderer.eglDisplay.release();
                    getLooper().quit();
                    return;
                // Attaches a target only when its Surface is valid; an invalid one is ignored
                // without any event.
                case 2:
                    Object obj = message.obj;
                    obj.getClass();
                    RenderTarget renderTarget = (RenderTarget) obj;
                    Surface surface = renderTarget.surface;
                    if (surface.isValid()) {
                        // Any window surface already registered for this target is released first,
                        // so a target never holds two live surfaces.
                        WindowSurface removed = (WindowSurface) linkedHashMap.remove(renderTarget);
                        if (removed != null) {
                            removed.release();
                        }
                        WindowSurface createSurface = cameraRenderer.createSurface(surface, 0);
                        if (createSurface != null) {
                            Pair pair2 = TuplesKt.to(renderTarget, createSurface);
                            linkedHashMap.put(pair2.getFirst(), pair2.getSecond());
                            // After registering, the target is rendered once right away with a
                            // null second argument.
                            cameraRenderer.renderToTarget(renderTarget, null);
                            return;
                        }
                        // If the window surface could not be created, an Error is emitted and the
                        // target stays unregistered.
                        eventSink.tryEmit(new RenderResult.Error(new IllegalStateException("WindowSurface is null")));
                        return;
                    }
                    return;
                // Detaches a target, and the caller waiting on the request latch is released only
                // after its surface has been released.
                case 3:
                    Object obj2 = message.obj;
                    obj2.getClass();
                    DestroyRequest destroyRequest = (DestroyRequest) obj2;
                    CountDownLatch countDownLatch = destroyRequest.latch;
                    WindowSurface surfaceRelease = (WindowSurface) linkedHashMap.remove(destroyRequest.renderTarget);
                    if (surfaceRelease != null) {
                        surfaceRelease.release();
                    }
                    Logger logger4 = Logger.INSTANCE;
                    // Elapsed nanoseconds are turned into milliseconds; for example, a request
                    // made 5,000,000 ns earlier logs 5.0.
                    float nanoTime = (System.nanoTime() - destroyRequest.startTimeNanos) / 1000000.0f;
                    Logger.log(LogLevel.DEBUG, countDownLatch + " target removed. will count down destroySurfaceBarrier. time spend before release: " + nanoTime, null);
                    // The countdown runs even when no surface was registered for the target, so
                    // the waiter is never left blocked.
                    countDownLatch.countDown();
                    return;
                // Replaces the render target state: the old one is released before the new one is
                // built on this looper with the config and camera size.
                case 4:
                    Looper looper = getLooper();
                    looper.getClass();
                    Object obj3 = message.obj;
                    obj3.getClass();
                    RenderConfig renderConfig = (RenderConfig) obj3;
                    RenderTargetState renderTargetState2 = cameraRenderer.renderState;
                    if (renderTargetState2 != null) {
                        renderTargetState2.release();
                    }
                    cameraRenderer.renderState = new RenderTargetState(looper, renderConfig, cameraRenderer.cameraSize, new RenderStateCallback((byte) 5, cameraRenderer));
                    return;
                case 5:
                    // read the target framebuffer back into an RGBA bitmap
                    int width = size.getWidth();
                    int height = size.getHeight();
                    // Four bytes per pixel for RGBA; for example, 1920 x 1080 gives 8,294,400
                    // bytes.
                    ByteBuffer allocateDirect = ByteBuffer.allocateDirect((width * height) << 2);
                    // The target framebuffer is bound before reading, so the pixels come from it
                    // and not from whatever was bound last.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, disposable2.framebuffer);
                    GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, allocateDirect);
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    createBitmap.getClass();
                    createBitmap.copyPixelsFromBuffer(allocateDirect);
                    eventSink.tryEmit(new RenderResult.Success(createBitmap));
                    return;
                // Adds one effect held by a WeakReference; if it has been collected or already has
                // a state, nothing changes.
                case 6:
                    Object obj4 = message.obj;
                    obj4.getClass();
                    Object obj5 = ((WeakReference) obj4).get();
                    EffectRenderer effectRenderer = obj5 != null ? (EffectRenderer) obj5 : null;
                    if (effectRenderer != null && !linkedHashMap2.containsKey(effectRenderer)) {
                        // The new effect state is created at the allocator's current dimensions.
                        linkedHashMap2.put(effectRenderer, effectRenderer.createEffectRenderer(SizeProvider2.of(dimensions)));
                        // The timestamp is refreshed only when an effect state is actually added.
                        textureAllocator.sdkDependent = Clock.System.INSTANCE.now();
                        return;
                    }
                    return;
                // Removes one effect: its state is released before the key is dropped, and a
                // collected referent leaves the map untouched.
                case 7:
                    Object obj6 = message.obj;
                    obj6.getClass();
                    Object obj7 = ((WeakReference) obj6).get();
                    EffectRenderer effectRenderer2 = obj7 != null ? (EffectRenderer) obj7 : null;
                    if (effectRenderer2 != null) {
                        EffectRenderState effectRenderState = (EffectRenderState) linkedHashMap2.get(effectRenderer2);
                        if (effectRenderState != null) {
                            effectRenderState.release();
                        }
                        linkedHashMap2.remove(effectRenderer2);
                        return;
                    }
                    return;
                // Replaces the whole effect set: every current state is released, then fresh
                // states are built for the live referents in list order.
                case 8:
                    Object obj8 = message.obj;
                    obj8.getClass();
                    List list = (List) obj8;
                    Iterator it2 = linkedHashMap2.entrySet().iterator();
                    while (it2.hasNext()) {
                        ((EffectRenderState) ((Map.Entry) it2.next()).getValue()).release();
                    }
                    Iterable<WeakReference> iterable = (Iterable) list;
                    Collection arrayList = new ArrayList();
                    // Collected references are skipped; for example, [a, collected, b] yields
                    // states for a and b only.
                    for (WeakReference pointerModifierSource : iterable) {
                        Object obj9 = pointerModifierSource.get();
                        EffectRenderer effectRenderer3 = obj9 != null ? (EffectRenderer) obj9 : null;
                        if (effectRenderer3 != null) {
                            arrayList.add(effectRenderer3);
                        }
                    }
                    Iterable<EffectRenderer> iterable2 = (Iterable) (List) arrayList;
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (EffectRenderer effectRenderer4 : iterable2) {
                        arrayList2.add(TuplesKt.to(effectRenderer4, effectRenderer4.createEffectRenderer(SizeProvider2.of(dimensions))));
                    }
                    // The map is cleared only after the new states exist, so the map is refilled
                    // in one step from the pairs in list order.
                    linkedHashMap2.clear();
                    kotlin.collections.MapsKt.putAll(linkedHashMap2, (List) arrayList2);
                    textureAllocator.sdkDependent = Clock.System.INSTANCE.now();
                    return;
                // Only refreshes the allocator timestamp.
                case 9:
                    textureAllocator.sdkDependent = Clock.System.INSTANCE.now();
                    return;
                default:
                    return;
            }
        }
    }
}
