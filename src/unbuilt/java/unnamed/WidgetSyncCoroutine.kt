/*
 * Moves a widget to a chosen profile id. It returns early if the id equals the store's current
 * one. Otherwise it fetches the profile, then dispatches a select event for type 0 or an open
 * event for any other type.
 */
package unnamed

class WidgetSyncCoroutine(
    private val type: Int,
    private val selectedId: String,
    private val widget: WidgetController
) {

    suspend operator fun invoke() {
        val currentId = widget.selectedIdStore.current().value

        if (selectedId == currentId) {
            return
        }

        val result = widget.repository.fetch(SelectedId(selectedId))
        // A failed load or a null value ends without dispatch; a successful value that isn't a
        // ContactProfile makes the cast throw.
        val profile = when (result) {
            is LoadSuccess<*> -> result.value
            is LoadFailure -> null
            else -> throw NoWhenBranchMatchedException()
        } as ContactProfile? ?: return

        when (type) {
            0 -> widget.dispatch(SelectEvent(ProfileSelection(profile, null)))
            else -> widget.dispatch(OpenEvent(ProfileAction(null, profile, null, 13)))
        }
    }

}
