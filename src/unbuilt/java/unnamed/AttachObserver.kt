/*
 * Runs when a Compose disposable effect starts, registering the holder's inset dispatcher on a
 * view and returning a DetachObserver for cleanup. The holder's attachCount is shared across
 * observers, so registration happens only when the count goes from zero to one.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.ViewCompat
import kotlin.jvm.internal.Lambda

internal class AttachObserver(
    private val holder: ProviderHolder,
    private val view: View,
) : Lambda<DetachObserver>(1), (DisposableEffectScope) -> DetachObserver {
    override fun invoke(scope: DisposableEffectScope): DetachObserver {
        with(holder) {
            // Only the first observer installs the listeners on the view.
            if (attachCount++ == 0) {
                ViewCompat.setOnApplyWindowInsetsListener(view, insetDispatcher)
                // Insets are requested only while the view is attached; a detached view gets them
                // later through the attach listener.
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }

                view.addOnAttachStateChangeListener(insetDispatcher)
                ViewCompat.setWindowInsetsAnimationCallback(view, insetDispatcher)
            }
        }

        return DetachObserver(holder, view)
    }
}
