/*
 * Lists the navigation requests as a sealed hierarchy; Close carries no data, the others carry
 * their destination's parameters.
 */
package unnamed

sealed class NavigationAction {
    data object Close : NavigationAction()
    data class ChangeName(val group: Group) : NavigationAction()
    data class OpenRecap(val params: GroupRecapParams) : NavigationAction()
    data class OpenInfo(val params: OpenInfoParams) : NavigationAction()
}
