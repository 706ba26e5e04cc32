/*
 * Closed set of edit actions: Next, a new name, a new avatar, whether to show the avatar picker,
 * and whether a completed result succeeded.
 */
package unnamed

sealed class EditAction {

    data object Next : EditAction()

    data class ChangeName(
        val name: String
    ) : EditAction()

    data class ChangeAvatar(
        val avatar: AvatarId
    ) : EditAction()

    data class ShowAvatarPicker(
        val shouldShow: Boolean
    ) : EditAction()

    data class HandleCompletedResult(
        val isSuccess: Boolean
    ) : EditAction()
}
