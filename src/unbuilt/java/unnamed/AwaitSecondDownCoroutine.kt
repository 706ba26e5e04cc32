package unnamed

class AwaitSecondDownCoroutine(private val firstDown: PointerInputChange) {
    suspend operator fun invoke(awaitScope: LayoutScopeExt): PointerInputChange {
        // Downs that come less than 40 ms after the first one are skipped
        val timeout = firstDown.uptimeMillis + 40L
        var second: PointerInputChange
        do {
            second = ModalScrimFlow.awaitDown(awaitScope)
        } while (second.uptimeMillis < timeout)
        return second
    }
}
