package unnamed

/**
 * Acts as a function from host and scope to a group members presenter.
 */
class ScopedPresenterFactory(
    val params: GroupMembersParams
) : (ComponentHost, PresenterScope) -> GroupMembersPresenter {

    override fun invoke(
        componentHost: ComponentHost,
        presenterScope: PresenterScope
    ): GroupMembersPresenter {
        // The state starts from the group with the option and selection holders' shared values.
        val state = MembersState(
            params.group,
            MembersState.Option.Holder.value,
            MembersState.Selection.Holder.value
        )
        // The cast throws ClassCastException if the host factory builds another presenter type.
        return componentHost.presenterFactory().invoke(presenterScope, state) as GroupMembersPresenter
    }
}
