/*
 * Callback that ignores the entered text and sends UsernameSet to the presenter.
 */
package unnamed

class StringEntryCallback(
    @JvmField val callback: CradleRootPresenter
) : (String) -> Unit {
    override fun invoke(text: String) {
        callback.sendAction(AccountAction.UsernameSet)
    }
}
