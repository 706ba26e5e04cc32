/*
 * Renders media groups with GL onto a SurfaceView's surface from one looper thread. Surface
 * callbacks post messages 1–3 to a handler that SurfaceMessageHandler serves. scheduleRender runs
 * a loop on that looper that stores elapsed time in the state and calls renderFrame about every 33
 * ms. renderFrame wraps a new Surface in an EGL WindowSurface, keeps a VideoFrameDrawer sized to
 * viewSize and draws two slots per group. prepare loads groups as Deferreds whose URIs fill the
 * state's images map.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.opengl.EGLExt
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SurfaceMediaPlayer(
  context: Context,
  looper: Looper,
  val eglCore: EglCore
) {
  var renderJob: Job? = null
  var isRendering = false

  var frameDrawer: VideoFrameDrawer? = null

  /**
   * renderFrame turns a non-null surface into eglSurface and then clears this field, so each
   * surface is wrapped once.
   */
  var surface: Surface? = null

  var eglSurface: WindowSurface? = null

  /**
   * Both scopes dispatch through handlers on the same looper, so rendering, preparation and
   * surface messages run one at a time on one thread.
   */
  val renderScope = CoroutineScope(Handler(looper).asCoroutineDispatcher())

  val prepareScope = CoroutineScope(Handler(looper).asCoroutineDispatcher())

  val mediaRepository = (AppComponentAccessor.getAppComponent() as SessionComponent).getSession().getMediaRepository()

  val mediaLoader = GroupMediaPreparer(context)

  val handler = Handler(looper, SurfaceMessageHandler(this))

  var viewSize = PreviewSize(0, 0)
  /**
   * The drawer is reused while its outputSize equals viewSize; on a size change the old one is
   * released and a new one built. Building a new one blocks this thread with runBlocking until the
   * frame-drawer source emits.
   */
  fun getFrameDrawer(): VideoFrameDrawer {
    val frameDrawer = this.frameDrawer
    if (frameDrawer != null && frameDrawer.outputSize == this.viewSize) {
      return frameDrawer
    }
    frameDrawer?.release()
    return VideoFrameDrawer(
      this.viewSize,
      this.state.value.date,
      runBlocking { frameDrawerCoroutine() }
    ).also {
      this.frameDrawer = it
    }
  }

  fun scheduleRender() {
    if (isRendering) {
      // The start time is taken once per call, so each reschedule restarts durationMs from zero.
      val currentTimeMillis = System.currentTimeMillis()
      // The previous loop is cancelled before a new one starts, so at most one render loop runs.
      renderJob?.cancel(null)
      val frameIntervalMs = 33L
      renderJob = renderScope.launch {
        // Redraws at a fixed interval while rendering is enabled
        while (isActive) {
          mutableState.update { it.copy(durationMs = System.currentTimeMillis() - currentTimeMillis) }
          renderFrame()
          delay(frameIntervalMs)
        }
      }
    } else {
      renderJob?.cancel(null)
    }
  }

  fun prepare(media: GroupMedia): Deferred<List<Uri>> {
    return prepareScope.async { prepareCoroutine(media, this@SurfaceMediaPlayer) }
  }

  /**
   * The initial state holds the SurfaceView whose callbacks use handler, which is declared earlier
   * and so already set.
   */
  val mutableState = MutableStateFlow(
    value = PlayerState2(
      playbackState = PlaybackState.IDLE,
      surfaceView = SurfaceView(context).also {
        it.holder.addCallback(object : SurfaceHolder.Callback {
          override fun surfaceCreated(holder: SurfaceHolder) {
            // 1: surface created
            handler.sendMessage(
              handler.obtainMessage(
                1,
                holder.surface
              )
            )
          }

          override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            // 2: surface size changed
            handler.sendMessage(
              handler.obtainMessage(
                2,
                width,
                height
              )
            )
          }

          override fun surfaceDestroyed(holder: SurfaceHolder) {
            // 3: surface destroyed, wait up to a second for the handler to release it
            val countDownLatch = CountDownLatch(1)
            val obtainMessage = handler.obtainMessage(3, countDownLatch)
            // If the message cannot be queued, the latch is released at once so the wait returns
            // immediately.
            if (!handler.sendMessage(obtainMessage)) {
              countDownLatch.countDown()
            }
            countDownLatch.await(1, TimeUnit.SECONDS)
          }
        })
      },
      size = PreviewSize(0, 0),
      date = null,
      media = emptyList(),
      images = emptyMap(),
      frame = 0,
      durationMs = 0
    )
  )

  val state = mutableState.asStateFlow()

  fun renderFrame() {
    // A snapshot is taken at entry; state updates made while drawing apply only from the next
    // frame.
    val state = state.value
    val surface = surface
    if (surface != null) {
      var windowSurface: WindowSurface? = null
      if (surface.isValid) {
        // If creation fails the surface is kept for a retry, but eglSurface becomes null and this
        // frame is skipped.
        windowSurface = try {
          WindowSurface(eglCore, surface, false)
        } catch (e: Throwable) {
          null
        }
        if (windowSurface != null) {
          this.surface = null
        }
      } else {
        this.surface = null
      }
      eglSurface = windowSurface
      windowSurface?.makeCurrent()
    }
    val currentSurface = eglSurface ?: return
    if (!currentSurface.makeCurrent()) return
    GlUtils.setViewport(0, viewSize.width, viewSize.height)
    // The slot count is twice the group count; for example, 3 groups give slots 0–5, each resolved
    // by MediaToDisplayFunction.
    getFrameDrawer().drawFrames(
      state.durationMs,
      state.media.size * 2,
      MediaToDisplayFunction(this)
    )
    GlUtils.checkGlError("Jacklin player :: Render frame")
    // The frame is stamped with the current time before the buffers are swapped.
    EGLExt.eglPresentationTimeANDROID(
      currentSurface.eglCore.display,
      currentSurface.surface,
      System.nanoTime()
    )
    currentSurface.swapBuffers2()
  }

  companion object {
    const val DEFAULT_STATE = 0
  }
}
