/*
 * Holds one of three shapes of state in twelve untyped fields, chosen by the constructor and
 * recorded in variant. Variant 1 stores consumer options that only toString reads back. Variant 2
 * hosts a WebView in a black FrameLayout, with a main-thread handler, a coroutine scope and a
 * state flow; updateViewport pushes keyboard insets to a WebBridge and destroyWebView tears
 * everything down. addMetadata and build read the same fields as transport-event properties, so
 * every cast assumes the field holds that type, and a field holding another type throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The meaning of each field depends on variant, so a field can hold unrelated types in different
 * instances.
 */
class MediaConsumer2 {
    @JvmField var context: Any? = null
    @JvmField var client: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var flow: Any? = null
    @JvmField var handler: Any? = null
    @JvmField var label: Any? = null
    @JvmField var metadata: Any? = null
    @JvmField var queue: Any? = null
    @JvmField var scope: Any? = null
    @JvmField var state: Any? = null
    @JvmField var view: Any? = null
    @JvmField var wrapper: Any? = null

    // indica qual das formas da classe esta instância usa
    @JvmField val variant: Byte

    constructor(
        id: String?,
        producerId: String,
        producingPeerId: String,
        producingTransportId: String,
        kind: MediaKind?,
        paused: Boolean?,
        mimeType: String?,
        appData: LinkedHashMap<*, *>?,
        localId: String,
        handler: ConsumerHandler?,
        track: MediaTrack?,
        ssrc: Long?,
    ) {
        // Only toString checks this tag; the other methods cast fields without consulting it.
        variant = 1
        this.label = id
        this.context = producerId
        this.handler = producingPeerId
        this.scope = producingTransportId
        this.client = kind
        this.wrapper = paused
        this.view = mimeType
        this.metadata = appData
        this.flow = localId
        this.state = handler
        this.queue = track
        this.extra = ssrc
    }

    constructor() {
        variant = 0
    }

    constructor(
        context: android.content.Context,
        webUrl: String?
    ) {
        variant = 2
        this.context = context
        this.label = webUrl
        this.handler = android.os.Handler(android.os.Looper.getMainLooper())
        this.scope = ScopeFactory.create(JobFactory.newJob() + DispatcherSet.main)
        // The client loader, the wrapper context and the view are created once here and kept for
        // the life of the instance.
        this.client = WebResourceLoader(context, 1.toByte())

        // A MutableContextWrapper lets the view's base context be swapped later without recreating
        // the FrameLayout.
        val wrapper = android.content.MutableContextWrapper(context)
        this.wrapper = wrapper

        val view = android.widget.FrameLayout(wrapper).apply {
            setBackgroundColor(android.graphics.Color.BLACK)
        }
        val insetsListener = WindowInsetsListener(1.toByte(), this)
        ViewInsetsHelper.setApplyListener(view, insetsListener)
        InsetsAnimationHelper.setCallback(view, ImeAnimationCallback(this))
        this.view = view

        // The metadata field keeps the writable state flow, which starts at null, and flow exposes
        // it as a read-only Flow.
        queue = ArrayList<Any?>()
        val state = StateFlowFactory.create(null)
        this.metadata = state
        this.flow = StateFlows.toFlow(state)
    }

    /**
     * Needs metadata to already hold a HashMap; an existing key is overwritten, and when metadata
     * is null the call goes to Errors.fail.
     */
    fun addMetadata(key: String?, value: String?) {
        @Suppress("UNCHECKED_CAST")
        val autoMetadata = metadata as HashMap<String?, String?>?
        if (autoMetadata != null) {
            autoMetadata[key] = value
            return
        }
        Errors.fail("Property \"autoMetadata\" has not been set")
    }

    fun build(): TransportEvent? {
        // junta os nomes das propriedades obrigatórias que faltam
        var missing = if ((label as String?) == null) " transportName" else ""
        if ((wrapper as PayloadBytes?) == null) {
            missing += " encodedPayload"
        }
        if ((extra as Long?) == null) {
            missing += " eventMillis"
        }
        if ((view as Long?) == null) {
            missing += " uptimeMillis"
        }
        if ((metadata as HashMap<*, *>?) == null) {
            missing += " autoMetadata"
        }
        if (missing.isEmpty()) {
            return TransportEvent(
                label as String?,
                scope as Int?,
                wrapper as PayloadBytes?,
                extra as Long?,
                view as Long?,
                metadata as HashMap<*, *>?,
                client as Int?,
                context as String?,
                flow as ByteArray?,
                state as ByteArray?,
                queue as ArrayList<*>?,
                handler as String?
            )
        }
        Errors.fail("Missing required properties:$missing")
        // Reached only if Errors.fail returns normally.
        return null
    }

    fun destroyWebView() {
        // The scope is cancelled even when no WebView is attached, so pending coroutines stop in
        // either case.
        ContextJobs.cancel((scope as ScopeImpl).coroutineContext)
        val viewField = this.extra
        val webView = viewField as android.webkit.WebView? ?: return

        // Clearing extra before teardown makes later updateViewport calls and repeated
        // destroyWebView calls return early.
        this.extra = null

        val container = this.view as android.widget.FrameLayout
        container.removeView(webView)

        webView.stopLoading()
        webView.destroy()
    }

    /**
     * Blocks posted through the handler run later on the main looper, after any work already
     * queued there.
     */
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // já na thread principal, roda imediatamente
            block()
        } else {
            // agenda o bloco no handler
            val horloger = this.handler as android.os.Handler
            horloger.post(block)
        }
    }

    fun updateViewport(asked: WindowInsetsSnapshot, duration: Long) {
        val container = this.view as android.widget.FrameLayout
        val webView = this.extra as android.webkit.WebView? ?: return
        // A detached or zero-height container has no layout to measure, so the update is skipped.
        if (!container.isAttachedToWindow || container.height == 0) return

        // altura do IME (tipo 8) embaixo da janela
        val imeB = asked.impl.getInsets(8).bottom

        // distância entre o fundo do container e o fundo da janela
        val loc = IntArray(2)
        container.getLocationInWindow(loc)
        val rootBottom = container.getRootView().getHeight()
        // For example, root height 1400, container top 200 and container height 1000 give 1400 -
        // (1000 + 200) = 200 px below the container.
        val topInset = rootBottom - (container.getHeight() + loc[1])

        // só desloca quando a web view tem o foco
        val appBottom = if (webView.hasFocus())
            (imeB - topInset).coerceIn(0, container.height)
        else
            0

        // converte px para dp
        val density = container.resources.displayMetrics.density
        val state = this.state as WebBridge?
        state?.apply {
            // At density 2.0, the 400 px inset becomes 200.0 dp.
            val inset = (appBottom / density).toDouble()
            val abi = ViewportInset(inset, duration)
            // Sending only when the bridge is open and the value has changed prevents duplicate
            // VIEWPORT events.
            if (!closed && inset != viewport.bottom) {
                viewport = abi
                events.send(BridgeEventType.VIEWPORT, abi)
            }
        }
    }

    override fun toString(): String {
        return when (variant.toInt()) {
            1 -> {
                val id = label as String?
                val idText = if (id == null) "null" else ConsumerIds.format(id)
                // Requires context to hold a non-null String, which variant 1 always sets from
                // producerId.
                val producerIdText = ProducerIds.asText(context as String)
                val producingPeerId = handler as String?
                val producingTransportId = scope as String?
                val kind = client as MediaKind?
                val paused = wrapper as Boolean?
                val mimeType = view as String?
                val appData = metadata as LinkedHashMap<*, *>?
                val localId = flow as String?
                val consumerHandler = state as ConsumerHandler?
                val track = queue as MediaTrack?
                val reuseTrack = true
                // reuseTrack has no field; it is always printed as true.
                val ssrc = extra as Long?
                "ConsumerOptions(id=$idText, producerId=$producerIdText, producingPeerId='$producingPeerId', " +
                    "producingTransportId='$producingTransportId', kind=$kind, paused=$paused, mimeType=$mimeType, " +
                    "appData=$appData, localId='$localId', handler=$consumerHandler, track=$track, " +
                    "reuseTrack=$reuseTrack, ssrc=$ssrc)"
            }
            else -> super.toString()
        }
    }
}
