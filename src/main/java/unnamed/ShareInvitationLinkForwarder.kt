/*
 * Turns a share-target callback into a ShareInvitationLink action sent to the onboarding group
 * presenter, so the handler can be passed wherever a function of ShareTarget is expected.
 */
package unnamed

import unnamed.addgroup.ScreenAction as AddOnboardingGroupAction

class ShareInvitationLinkForwarder(
    private val handler: AddOnboardingGroupPresenter
) : Function1<ShareTarget, Unit> {
    override fun invoke(p1: ShareTarget) {
        handler.sendAction(AddOnboardingGroupAction.ShareInvitationLink(p1))
    }
}
