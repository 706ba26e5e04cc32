/*
 * Consumes the back key on key-up while selection mode is active: it calls the callback's onBack
 * with null and returns true. In every other case it returns false, leaving the event unhandled.
 */
package unnamed

import android.view.KeyEvent

private class BackKeyHandler(
    private val selection: SelectionState,
    private val callback: BackCallback
): (KeyEventWrapper) -> Boolean {
    override fun invoke(
        p1: KeyEventWrapper
    ): Boolean {
        // Any failed check makes the chain null, and comparing with true turns that null into
        // false.
        return selection.mode()
            .takeIf { it == InteractionMode.Selection }
                ?.let {
                    p1.event
                        .takeIf { event -> event.keyCode == KeyEvent.KEYCODE_BACK }
                            ?.takeIf { p1.action == KeyEventAction.KeyUp }
                                ?.let {
                                    callback.onBack(null)
                                    true
                                }
                } == true
    }
}
