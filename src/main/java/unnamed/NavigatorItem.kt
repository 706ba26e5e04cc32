/*
 * Pairs a screen with a state store and transition, each item defaulting to a new StateStore.
 */
package unnamed

data class NavigatorItem(
    val screen: Any?,
    val store: StateStore = StateStore(),
    val transition: TransitionStyle = TransitionStyle.DEFAULT,
) {
    /**
     * Store text comes from storeToString, not StateStore's toString.
     */
    override fun toString(): String =
        "NavigatorItem(screen=$screen, store=${storeToString(store)}, transition=$transition)"
}
