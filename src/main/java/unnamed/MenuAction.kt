/*
 * A closed set of four menu actions, each a singleton object.
 */
package unnamed

sealed class MenuAction {
    data object Share : MenuAction()
    data object Report : MenuAction()
    data object RemoveFromGroup : MenuAction()
    data object Back : MenuAction()
}
