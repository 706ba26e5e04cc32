/*
 * Holds two untyped slots whose meaning depends on the constructor used, and most methods cast
 * them back to the types that constructor stored. The pairings are text plus source, registry plus
 * listener, a context with a lazily built menu-item wrapper cache, an EGL event sender plus
 * surface, a broadcast host with its receiver, and span bookkeeping arrays. Calling a method meant
 * for another pairing fails with ClassCastException. Subclasses supply the intent filter, span
 * sizes and the other abstract hooks.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.util.SparseIntArray
import android.view.MenuItem

abstract class BaseMonitor {
    /**
     * Holds the text String, registry, Context, EventSender or SparseIntArray cache, depending on
     * the constructor, or the registered broadcast receiver; null until set.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(secondary: TextSource, primary: String) {
        this.secondary = secondary
        this.primary = primary
    }

    constructor(registry: ListenerRegistry, listener: RegistryListener) {
        this.primary = registry
        this.secondary = listener
    }

    constructor(context: Context) {
        this.primary = context
    }

    constructor(eventSender: EventSender) {
        this.primary = eventSender
        this.secondary = EGL14.EGL_NO_SURFACE
    }

    /**
     * The receiver slot starts empty; registerBroadcastReceiver fills primary later.
     */
    constructor(host: ReceiverHost) {
        this.secondary = host
    }

    /**
     * Code 5 sets up two SparseIntArray caches; any other code allocates the two-element array
     * that pairSpan reuses.
     */
    constructor(code: Byte) {
        if (code.toInt() != 5) {
            this.secondary = IntArray(2)
        } else {
            this.primary = SparseIntArray()
            this.secondary = SparseIntArray()
        }
    }

    /**
     * Does nothing if no receiver is held. An IllegalArgumentException from unregisterReceiver,
     * which Android throws for a receiver that is not registered, is swallowed so the reference is
     * still cleared.
     */
    fun unregisterBroadcastReceiver() {
        val receiver = primary as ReceiverListener?
        if (receiver != null) {
            try {
                (secondary as ReceiverHost).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
            }
            primary = null
        }
    }

    /**
     * Releases the registry only when this call removed the listener and it was the last one; an
     * absent listener leaves the registry alone even if it is empty.
     */
    fun releaseIfUnused() {
        val registry = primary as ListenerRegistry
        val listener = secondary as RegistryListener
        val listeners = registry.listeners
        if (listeners.remove(listener) && listeners.isEmpty()) {
            registry.release()
        }
    }

    abstract fun createIntentFilter(): IntentFilter

    abstract fun computeSpanIndices(value: Int): IntArray

    abstract fun getSpanCount(): Int

    /**
     * Items that are not MenuItemOwner pass through unchanged. Owner items get one wrapper each,
     * cached by item in the map created lazily in secondary, so repeated calls return the same
     * wrapper; primary must hold a Context.
     */
    fun wrapMenuItem(key: MenuItem): MenuItem {
        if (key is MenuItemOwner) {
            var cache = secondary as CompactMap<MenuItemOwner, MenuItem>?
            if (cache == null) {
                cache = CompactMap(0)
                secondary = cache
            }
            val cached = cache.get(key)
            if (cached != null) {
                return cached
            }
            val wrapper = MenuItemWrapper(primary as Context, key)
            (secondary as CompactMap<MenuItemOwner, MenuItem>).put(key, wrapper)
            return wrapper
        }
        return key
    }

    /**
     * Returns the shared array in secondary, so each call overwrites the previous result; negative
     * or equal indices give null.
     */
    fun pairSpan(spanIndex1: Int, spanIndex2: Int): IntArray? {
        if (spanIndex1 < 0 || spanIndex2 < 0 || spanIndex1 == spanIndex2) return null
        val array = secondary as IntArray
        array[0] = spanIndex1
        array[1] = spanIndex2
        return array
    }

    /**
     * Packs items 0 until spanCount greedily into rows of maxSpanCount, then checks whether the
     * item at spanCount overflows too. With every size 1, maxSpanCount 3 and spanCount 4: the
     * third item fills row 0, the fourth leaves a fill of 1 in row 1, and 1+1 ≤ 3, so the result
     * is 1.
     */
    fun countRows(spanCount: Int, maxSpanCount: Int): Int {
        // The span of the item being placed; the loop's own size shadows it.
        val size = getSpanSize(spanCount)
        var currentSpanSize = 0
        var currentRow = 0
        for (i in 0..<spanCount) {
            val size = getSpanSize(i)
            currentSpanSize += size
            if (currentSpanSize == maxSpanCount) {
                currentRow++
                currentSpanSize = 0
            } else if (currentSpanSize > maxSpanCount) {
                currentRow++
                currentSpanSize = size
            }
        }
        if (currentSpanSize + size > maxSpanCount) {
            currentRow++
        }
        return currentRow
    }

    /**
     * Walks the items before position the way countRows does to find the fill of the current row,
     * then returns that fill if the item fits, else 0 for a new row. With all sizes 1, spanCount 3
     * and position 4, the fill after items 0 to 3 is 1, so the offset is 1.
     */
    open fun getSpanOffset(position: Int, spanCount: Int): Int {
        val clampedSpanCount = getSpanSize(position)
        // An item as wide as the row always starts at offset 0.
        if (clampedSpanCount == spanCount) return 0
        var currentSpanSize = 0
        for (i in 0..<position) {
            val size = getSpanSize(i)
            currentSpanSize += size
            if (currentSpanSize == spanCount) {
                currentSpanSize = 0
            } else if (currentSpanSize > spanCount) {
                // An overflow means item i wrapped to a new row, so that row holds only its size.
                currentSpanSize = size
            }
        }
        if (currentSpanSize + clampedSpanCount <= spanCount) {
            return currentSpanSize
        }
        return 0
    }

    /**
     * One span per item unless a subclass overrides this; the result drives countRows and
     * getSpanOffset.
     */
    open fun getSpanSize(position: Int): Int {
        return 1
    }

    /**
     * A null primary throws UninitializedPropertyAccessException, as an unset lateinit text would.
     */
    fun getText(): String {
        return primary as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    fun clearCache() {
        val cache = primary as SparseIntArray
        cache.clear()
    }

    abstract fun getMaxSpan(): Int

    /**
     * Binds the stored surface as both the draw and the read surface with the sender's display and
     * context, and returns EGL's success flag; after destroySurface the surface is EGL_NO_SURFACE.
     */
    fun makeCurrent(): Boolean {
        val eventSender = primary as EventSender
        val surface = this.secondary as EGLSurface
        return EGL14.eglMakeCurrent(
            eventSender.eglDisplay as EGLDisplay?,
            surface,
            surface,
            eventSender.eglContext as EGLContext?
        )
    }

    abstract fun release()

    abstract fun getSpanIndices(index: Int): IntArray

    /**
     * Resetting the slot to EGL_NO_SURFACE keeps later calls from reusing the destroyed handle.
     */
    fun destroySurface() {
        val eventSender = primary as EventSender
        val surface = this.secondary as EGLSurface
        EGL14.eglDestroySurface(eventSender.eglDisplay as EGLDisplay?, surface)
        this.secondary = EGL14.EGL_NO_SURFACE
    }

    /**
     * Unregisters first; because that clears primary, a new ReceiverListener is built on each call
     * and kept in primary for the next unregister. An empty filter leaves nothing registered.
     */
    fun registerBroadcastReceiver() {
        unregisterBroadcastReceiver()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        var receiver = primary as ReceiverListener?
        if (receiver == null) {
            receiver = ReceiverListener(1, this)
            primary = receiver
        }
        (secondary as ReceiverHost).context.registerReceiver(receiver, filter)
    }

    abstract fun setListener(listener: WrapperListener)
}
