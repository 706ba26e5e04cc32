/*
 * Sends a set update built from the group's member ids and the profile's key, and asks the menu to
 * go back if the update succeeds.
 */
package unnamed

class RemoveFromGroupAction(
    private val state: GroupMembersProfileContextMenuState,
    private val presenter: GroupMembersProfileContextMenuPresenter,
) {
    suspend operator fun invoke() {
        state.group.let { group ->
            val itemSetUpdate = ResultWrapper(
                setKey = group.id,
                items = (group.memberIds combine AccountKey(state.profile.id)),
                null,
            )

            val result = presenter.groupParticipantsSetter.invoke(itemSetUpdate)
            // A failed update sends no action.
            if (result.isSuccess) {
                presenter.actionChannel.send(MenuAction.BackAction)
            }
        }
    }
}
