/*
 * Ignores the group it is given and dispatches a RootNavigatorMapper built from the stored
 * destination.
 */
package unnamed

class ActionDispatchLambda(private val vm: InboxViewModel, private val dest: NavDestination) : Function1<Group, Unit> {
    override fun invoke(group: Group) {
        val action = RootNavigatorMapper(dest)
        vm.dispatch(action)
    }
}
