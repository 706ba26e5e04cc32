/*
 * Emits Unit on the presenter's mediaPickerTipShown flow and suspends until that emit completes.
 */
package unnamed

class HandleTipShownAction(private val presenter: AddMediaToGroupPresenter) {
    suspend operator fun invoke() {
        presenter.mediaPickerTipShown.emit(Unit)
    }
}
