/*
 * Shows a video track through a SurfaceViewRenderer inside a LinearLayout, adding the renderer as
 * a sink of the track's videoTrack while the view is in a window. isSinkAttached keeps attach and
 * detach from each running twice, and setTrack detaches the old track before swapping. Failures
 * are logged, not thrown.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import realtimekit.org.webrtc.SurfaceViewRenderer

class VideoView(context: Context) : LinearLayout(context) {
    var renderer: SurfaceViewRenderer? = null
    var track: ResultFetcher? = null
    var isSinkAttached = false
    var isInitialized = false

    fun attachRenderer() {
        if (isSinkAttached) return
        val t = track ?: return
        val r = renderer ?: return
        try {
            (t as ErrorListener).videoTrack.addSink(r)
            r.setVisibility(View.VISIBLE)
            isSinkAttached = true
        } catch (e: Exception) {
            LogBatcher.instance.logError("VideoView::attachRenderer::error", e)
        }
    }

    fun detachRenderer() {
        if (!isSinkAttached) return
        val t = track ?: return
        val r = renderer ?: return
        try {
            (t as ErrorListener).videoTrack.removeSink(r)
            isSinkAttached = false
        } catch (e: Exception) {
            LogBatcher.instance.logError("VideoView::detachRenderer::error", e)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachRenderer()
    }

    override fun onDetachedFromWindow() {
        detachRenderer()
        super.onDetachedFromWindow()
    }

    internal fun setTrack(track: ResultFetcher?) {
        // Returns early only when the same track is already sinked; the same track without a sink
        // goes through the attach path again.
        if (this.track == track && isSinkAttached) return
        detachRenderer()
        this.track = track
        renderer?.setVisibility(if (track != null) View.VISIBLE else View.GONE)
        if (isAttachedToWindow() && track != null) {
            attachRenderer()
        }
    }

    fun setZOrderMediaOverlay(z: Boolean) {
        renderer?.setZOrderMediaOverlay(z)
    }
}
