/*
 * Hands tap detection to ModalScrimFlow, with onDismiss run as the tap handler.
 */
package unnamed

internal suspend fun PointerInputScope.scrimDismissCoroutine(onDismiss: () -> Unit) {
    ModalScrimFlow.detectTaps(this, onTap = ScrimDismissCallback(onDismiss))
}
