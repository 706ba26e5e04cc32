/*
 * Dispatches an OpenProfile action for the clicked id to the store.
 */
package unnamed

internal class ItemClickHandler2(val store: ProfileRootPresenter) : (ProfileId) -> Unit {
    override fun invoke(profileId: ProfileId) {
        store.dispatch(Action.OpenProfile(profileId))
    }
}
