/*
 * Lists the actions that can be sent to a screen: some are plain commands, and others carry
 * share-link, contact, share-target, group or quiz data.
 */
package unnamed.addgroup

import unnamed.AddOnboardingGroupState
import unnamed.Group
import unnamed.GroupQuizQuestion
import unnamed.ShareTarget

/**
 * A when over ScreenAction is exhaustive only if it handles all eight subclasses.
 */
sealed class ScreenAction {
  data object Reload : ScreenAction()

  data object NavigateToNextStep : ScreenAction()

  data object LoadInitialData : ScreenAction()

  data class OnShareLinkUpdate(val state: AddOnboardingGroupState.ShareLinkState) : ScreenAction()

  data class OnInvitedContactsUpdate(val contacts: List<String>) : ScreenAction()

  data class ShareInvitationLink(val destination: ShareTarget) : ScreenAction()

  data class GroupUpdate(val state: DataState<Group>) : ScreenAction()

  data class QuizUpdate(val state: DataState<List<GroupQuizQuestion>>) : ScreenAction()
}
