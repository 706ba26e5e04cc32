package unnamed

import android.content.ContextWrapper
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceView

import app.salo.YopeApplication

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Owns a [SurfaceView] and renders player frames into it through EGL,
 * on the thread of the given looper.
 *
 * @param context Context used to create the [SurfaceView].
 * @param looper Looper of the rendering thread.
 * @param eglState EGL core that window surfaces are created on.
 */
class SurfaceRenderer(
    context: ContextWrapper,
    looper: Looper,
    val eglState: EventHub,
) {
    /** Coroutine scopes bound to the rendering looper. */
    val handlerScope: CoroutineScope2 = CoroutineScope2.create(
        HandlerDispatcher.create(Handler(looper))
    )
    val renderScope: CoroutineScope2 = CoroutineScope2.create(
        HandlerDispatcher.create(Handler(looper))
    )

    val mediaConfig = ConfigBuilder2(
        ((AppContextHolder.context ?: AppContextHolder.app).applicationContext as YopeApplication)
            .component.application
    ).build(true)
    val surfaceHolder: ImageUriResolver = ImageUriResolver(context, 0.toByte())
    val handler = Handler(looper, HandlerCallback(4.toByte(), this))

    var job: Job3? = null

    var eglWindow: EglSurfaceWrapper? = null
    var eglSession: ImageRenderer? = null

    /** Surface waiting to be attached; cleared once attached or when found invalid. */
    var surface: Surface? = null

    /** Physical dimensions of the current [Surface]. */
    var surfaceSize: Dimensions = Dimensions(0, 0)

    var released = false

    /** Internal state flow tracking player status and metadata. */
    val stateFlow: AtomicState

    /** Accessor for the current [PlayerState]. */
    val stateHolder: StateHolder4

    init {
        val surfaceCallback = SurfaceCallback(1.toByte(), this)
        val view = SurfaceView(context)
        view.holder.addCallback(surfaceCallback)
        stateFlow = AtomicStates.create(
            PlayerState(PlayerStatus.IDLE, view, Dimensions(0, 0), null, EmptyMedia, EmptyExtras, 0L, 0L)
        )
        stateHolder = StateHolders.wrap(stateFlow)
    }

    /**
     * Renders a single frame.
     *
     * A pending [surface] is first turned into a new EGL window surface. The frame is then
     * drawn by the current [ImageRenderer] and presented to the display.
     */
    fun renderFrame() {
        val state = stateHolder.flow.value
        val pendingSurface = surface
        // A pending surface is taken only here. On creation failure it stays set and is retried on
        // the next frame. An invalid surface is dropped.
        if (pendingSurface != null) {
            var created: EglSurfaceWrapper? = null
            if (pendingSurface.isValid) {
                val outcome: Outcome = try {
                    Success(EglSurfaceWrapper(eglState, pendingSurface, false))
                } catch (e: Throwable) {
                    Failure(e)
                }
                if (outcome is Success) {
                    surface = null
                }
                created = when (outcome) {
                    is Success -> outcome.value as EglSurfaceWrapper
                    is Failure -> null
                }
            } else {
                surface = null
            }
            // The old window is replaced even when creation failed, so a failure leaves no window
            // and the frame stops below.
            eglWindow = created
            created?.makeCurrent()
        }

        // With no window, nothing is drawn or swapped.
        val window = eglWindow ?: return
        val core = window.core as EventHub
        // Drawing and swapping happen only when the window could be made current.
        if (window.makeCurrent()) {
            val size = surfaceSize
            GlUtils.setViewport(0, size.width, size.height)
            val drawOutcome: Outcome = try {
                val session = ensureSession()
                Success(
                    session.draw(
                        state.medias.size shl 1,
                        state.timestampMs,
                        BoundFunctionRef(
                            1,
                            this,
                            SurfaceRenderer::class.java,
                            "getMediaToDisplay",
                            "getMediaToDisplay(I)Ljava/util/List;",
                            0,
                            28.toByte()
                        )
                    )
                )
            } catch (e: Throwable) {
                Failure(e)
            }
            // A draw failure is reported but does not stop the buffer from being presented.
            if (drawOutcome is Failure) {
                ErrorReporter.report(drawOutcome.error)
            }
            GlUtils.checkError("Jacklin player :: Render frame")
            // The presentation time must be set before eglSwapBuffers for it to apply to this
            // frame. It is in nanoseconds.
            val nanoTime = System.nanoTime()
            EGLExt.eglPresentationTimeANDROID(
                core.display as EGLDisplay,
                window.eglSurface as EGLSurface,
                nanoTime
            )
            EGL14.eglSwapBuffers(core.display as EGLDisplay, window.eglSurface as EGLSurface)
        }
    }

    /**
     * Returns the current [ImageRenderer], recreating it when the surface size
     * has changed or no renderer exists yet.
     *
     * @return The active [ImageRenderer] instance.
     */
    fun ensureSession(): ImageRenderer {
        val eglSession = eglSession
        // The session is reused only while its size equals the current surface size.
        if (eglSession != null && eglSession.surfaceSize == surfaceSize) {
            return eglSession
        }

        // The old session is released before its replacement is built.
        eglSession?.release()

        val newSession = ImageRenderer(
            surfaceSize = surfaceSize,
            sourceName = stateHolder.flow.value.sourceName,
            scope = CoroutineRunner.runBlocking(EmptyCoroutineContext, PollingTask(2, null, 8.toByte()))
        )
        this.eglSession = newSession
        return newSession
    }

    companion object {
        /**
         * Runs [block] and returns its result, or null when it throws.
         */
        @JvmStatic
        fun runSafely(block: Producer): Any? {
            // The result is null both when the block throws and when it returns null, so callers
            // cannot tell the two apart.
            val outcome: Outcome = try {
                Success(block.produce())
            } catch (e: Throwable) {
                Failure(e)
            }
            return when (outcome) {
                is Success -> outcome.value
                is Failure -> null
            }
        }
    }
}
