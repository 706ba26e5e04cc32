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
        // The option holders are never created here, so reading them fails with a NullPointerException
        val state = MembersState(
            params.group,
            (null as MembersState.Option.Holder?)!!.value,
            (null as MembersState.Selection.Holder?)!!.value
        )
        // The cast throws ClassCastException if the host factory builds another presenter type.
        return componentHost.presenterFactory().invoke(presenterScope, state) as GroupMembersPresenter
    }
}
