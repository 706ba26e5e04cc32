/*
 * Pushes the country picker screen onto the presenter's screen stack by atomically updating its
 * state flow.
 */
package unnamed

internal class CountryPickerAction(presenter: Any?) : FunctionReferenceImpl(
    0,
    presenter,
    PhoneSignInRootPresenter::class.java,
    "openCountryPicker",
    "openCountryPicker()V",
    0,
), Function0<Unit> {

    override operator fun invoke() {
        val stateFlow = (receiver as PhoneSignInRootPresenter).stateFlow
        // Compare-and-set retry loop. If another update replaced the state between the read and
        // the write, compareAndSet fails, and the push is rebuilt from the newer state so that no
        // concurrent change is lost.
        do {
            val state = stateFlow.value
        } while (
            !stateFlow.compareAndSet(
                state,
                state.copy(screen = ScreenStack.push(state.screen, ScreenState.CountryPickerScreen))
            )
        )
    }
}
