/*
 * Wraps an Android KeyEvent so that equality, hashing and the string form all come from the
 * wrapped event.
 */
package unnamed

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {

    override fun equals(other: Any?): Boolean = when {
        other is KeyEventWrapper -> nativeKeyEvent == other.nativeKeyEvent
        else -> false
    }

    override fun hashCode() = nativeKeyEvent.hashCode()

    override fun toString() = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
