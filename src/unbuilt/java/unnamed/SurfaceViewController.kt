/*
 * Turns SurfaceView holder callbacks into RenderTarget changes for a listener: an available valid
 * surface is remembered, each size change wraps it with the new size as the current target, and
 * destruction clears the target. Each assignment first passes any old target to onTargetRemoved
 * and waits on a latch, then passes the new one to onTargetAdded.
 */
package unnamed

import android.content.Context
import android.view.Surface
import android.view.SurfaceView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SurfaceViewController(context : Context, val listener : RenderTargetListener) {
    private var surface : Surface? = null

    val surfaceView: SurfaceView = SurfaceView(context).apply {
        holder.addCallback(SurfaceHolderCallback(::handleSurfaceViewEvent))
    }

    private var mutableCurrentTarget : RenderTarget? by RenderTargetObserver(null)

    private inner class RenderTargetObserver(initial: RenderTarget?) :
        ObservableProperty<RenderTarget?>(initial) {
        override fun afterChange(property: KProperty<*>, oldValue: RenderTarget?, newValue: RenderTarget?) {
            if (oldValue != null) {
                val startTime = System.nanoTime()

                val destroySurfaceBarrier = CountDownLatch(1).apply {
                    // A false return from onTargetRemoved counts the latch down here, so the wait
                    // below ends at once.
                    val start = listener.onTargetRemoved(oldValue, this, startTime)

                    if (!start) {
                        val timeSpent = (System.nanoTime() - startTime) / 1E6f
                        AppLogger.log("$this will count down destroySurfaceBarrier. because onTargetRemoved failed. time spend before release: $timeSpent")
                        countDown()
                    }
                }

                destroySurfaceBarrier.also {
                    AppLogger.log("$it will wait for surface to be destroyed")
                    // The await result is ignored: after 2 seconds the caller goes on, and the new
                    // target is added even if the latch never reached zero.
                    it.await(2, TimeUnit.SECONDS)
                    val lockTime = (System.nanoTime() - startTime) / 1E6f
                    AppLogger.log("$it surface has been destroyed lock time ms: $lockTime")
                }
            }

            newValue?.let(listener::onTargetAdded)
        }
    }

    private fun handleSurfaceViewEvent(it: SurfaceViewEvent) {
        when(it) {
            is SurfaceViewEvent.SurfaceDestroyedEvent -> {
                mutableCurrentTarget = null
            }
            is SurfaceViewEvent.SurfaceAvailableEvent -> {
                // An invalid surface is stored as null, so later size changes create no target.
                surface = if(it.surface.isValid) {
                    it.surface
                } else null
            }
            is SurfaceViewEvent.SurfaceChangedEvent -> {
                // Every size change, even to the same size, replaces the target and so removes the
                // previous one first.
                surface?.let { safeSurface ->
                    mutableCurrentTarget = RenderTarget(
                        safeSurface,
                        PreviewSize(it.width, it.height)
                    )
                }
            }
        }
    }
}
