/*
 * Tracks window insets and per-type inset animations for a Compose view and exposes them as state
 * holders for readers. Three fields are shared across the callbacks: prepared, activeTypeMask and
 * pendingInsets. Calling i sets prepared, so h stores incoming insets instead of applying them.
 * Next, l consumes those insets and, for a nonzero duration with a changed value, marks the type
 * active and records its animation and from/to pair. After that, k refreshes the animations of
 * active types and applies the insets, and g clears one type. On attach and detach, this handler
 * or null is passed to emi.b and oib.u.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.WindowInsetsAnimation
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.graphics.Insets

internal class WindowInsetsAnimationHandler(
    private val composeView: AndroidComposeView,
) :
    bi1(2, 1),
    Runnable,
    jvb, android.view.View.OnAttachStateChangeListener {
    /**
     * Set by i and cleared by g, l and run; while true, h defers insets.
     */
    private var prepared = false

    /**
     * A bitmask of the insets types that are currently animating.
     */
    private var activeTypeMask = 0
    /**
     * Insets received while prepared; only l or run consumes them.
     */
    private var pendingInsets: lyi? = null
    private val currentInsetsState = androidx.compose.runtime.e.i<lyi?>(null)
    /**
     * Keyed by type; holders are created lazily by animationState and boundsState.
     */
    private val animations = yfb<bhb<sxi?>>(8)
    private val bounds = yfb<bhb<ryi?>>(8)

    val currentInsets: lyi? get() = currentInsetsState.value

    /**
     * Returns the stored holder or creates and stores a null one, so repeated calls for a type
     * share one holder.
     */
    fun animationState(type: Int): bhb<sxi?> {
        return animations.b(type) ?: androidx.compose.runtime.e.i<sxi?>(null).also {
            animations.i(type, it)
        }
    }

    fun boundsState(type: Int): bhb<ryi?> {
        return bounds.b(type) ?: androidx.compose.runtime.e.i<ryi?>(null).also {
            bounds.i(type, it)
        }
    }

    override fun g(animation: sxi) {
        var shouldCallbackBeCalled = false
        prepared = false
        val type = animation.a()
        animationState(type).value = null
        boundsState(type).value = null
        // Removes only this type's bit, e.g. mask 9 with type 1 leaves 8.
        activeTypeMask = activeTypeMask and type.inv()
        pendingInsets = null
        // Flush pending changes, if any.
        synchronized(cqg.d) {
            val modified = cqg.k.h
            shouldCallbackBeCalled = modified != null && modified.h()
        }
        if (shouldCallbackBeCalled) {
            cqg.c()
        }
    }

    override fun h(view: android.view.View, insets: lyi): lyi {
        if (prepared) {
            pendingInsets = insets
            // On SDK 30 only, run is posted so the deferred insets are applied later if prepared
            // is still set.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this)
            }
        } else if (activeTypeMask == 0) {
            applyInsets(insets)
        }
        return insets
    }

    override fun i() {
        prepared = true
    }

    override fun k(insets: lyi, runningAnimations: List<sxi>): lyi {
        val size = runningAnimations.size
        for (i in 0 until size) {
            val animation = runningAnimations[i]
            val type = animation.a()
            // Types whose bit l never set are skipped, so their holders stay untouched.
            if (activeTypeMask and type != 0) {
                animationState(type).value = animation
            }
        }
        applyInsets(insets)
        return insets
    }

    override fun l(
        animation: sxi,
        bounds: rpi,
    ): rpi {
        val _pendingInsets = pendingInsets
        var shouldCallbackBeCalled = false
        prepared = false
        pendingInsets = null
        // Zero duration or no deferred insets leaves every field as reset above and tracks
        // nothing.
        if ((animation.a.b as WindowInsetsAnimation).durationMillis == 0L || _pendingInsets == null) {
            return bounds
        }
        val type = animation.a()
        val currentInsets = this.currentInsets
        val from = currentInsets?.a?.i(type)
        val to = _pendingInsets.a.i(type)
        // With no stored insets yet, or no change for this type, nothing is tracked.
        if (to == from || from == null) {
            return bounds
        }
        activeTypeMask = activeTypeMask or type
        animationState(type).value = animation
        boundsState(type).value = ryi(from, to)
        // Flush pending changes, if any.
        synchronized(cqg.d) {
            val modified = cqg.k.h
            shouldCallbackBeCalled = modified != null && modified.h()
        }
        if (shouldCallbackBeCalled) {
            cqg.c()
        }
        return bounds
    }

    override fun onViewAttachedToWindow(view: android.view.View) {
        // Uses the parent when it is a View, otherwise the view itself.
        val attachedView = (view.parent as? android.view.View) ?: view
        emi.b(attachedView, this)
        oib.u(attachedView, this)
    }

    override fun onViewDetachedFromWindow(view: android.view.View) {
        val attachedView = (view.parent as? android.view.View) ?: view
        emi.b(attachedView, null)
        oib.u(attachedView, null)
    }

    private fun applyInsets(insets: lyi) {
        composeView.uiMediaScope
        // Before any insets are stored, insets that are empty for every type are skipped.
        val hasChanges =
            if (currentInsets == null) {
                val none = Insets.NONE
                !typeMasks.all {
                    val typeInsets = if (it == 8) insets.a.i(it) else insets.a.j(it)
                    typeInsets == none
                } ||
                    insets.a.h().let {
                        it != null &&
                            !(it.a() == Insets.NONE && it.a.boundingRects.isEmpty())
                    }
            } else {
                true
            }
        if (!hasChanges) return
        currentInsetsState.value = insets
        var shouldCallbackBeCalled = false
        // Flush pending changes, if any.
        synchronized(cqg.d) {
            val modified = cqg.k.h
            shouldCallbackBeCalled = modified != null && modified.h()
        }
        if (shouldCallbackBeCalled) {
            cqg.c()
        }
    }

    override fun run() {
        // A no-op unless prepared is still set, for example when l already ran and cleared it.
        if (prepared) {
            activeTypeMask = 0
            prepared = false
            pendingInsets?.let {
                applyInsets(it)
                pendingInsets = null
            }
        }
    }

    companion object {
        /**
         * Eight single-bit masks read only by the first-insets check in applyInsets.
         */
        private val typeMasks = arrayOf(8, 64, 4, 1, 128, 16, 2, 32)
    }
}
