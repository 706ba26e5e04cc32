/*
 * Drives an onboarding flow that loads a group and a quiz, then shows the page matching each
 * screen entry in the presenter's state: loading, quiz, naming, photos or inviting. The
 * presenter's state flow supplies the data, and its event flow triggers side effects, either
 * sharing a link with tracking fields or handing the finished group to the callback. Until both
 * group and quiz load successfully, only a loading or error view is drawn. RenderAsyncContent
 * draws that view on a general background.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.GroupResult as AddOnboardingGroupEffect
import unnamed.SetGroupMode as GroupAppearanceSource
import app.salo.platform.navigation.shareToDestination

@Composable
fun AddOnboardingGroupRoot(added: (Group) -> Unit) {
    val presenter = rememberWithComponent { scope -> addOnboardingGroupPresenterFactory().invoke(scope) }
    val state by presenter.state.collectAsState()

    // A GENERAL share destination is tracked with the source share_your_link, and every other
    // destination with invite_from_other_apps.
    presenter.eventFlow.CollectEffects { event ->
        when (event) {
            is AddOnboardingGroupEffect.Share -> {
                val sourceString =
                    if (event.destination == ShareTarget.GENERAL) {
                        "share_your_link"
                    } else {
                        "invite_from_other_apps"
                    }

                val tracking =
                    mapOf(
                        "contact_invitation_id" to event.invitationId,
                        "ownership" to true,
                        "source" to sourceString,
                    )
                shareToDestination(event.params, event.destination, tracking)
            }

            is AddOnboardingGroupEffect.Complete -> {
                added(event.group)
            }
        }
    }

    // Returning early after drawing the loading or error view means the pages below always receive
    // a loaded group; retrying here restarts the whole initial load.
    val group =
        when (val group = state.group) {
            is AsyncResult.Success -> group.value
            else -> {
                RenderAsyncContent(asyncState = state.group) {
                    presenter.retryLoadInitial()
                }
                return
            }
        }

    // The quiz is gated the same way, but its retry reloads only the quiz.
    val quiz =
        when (val quiz = state.quiz) {
            is AsyncResult.Success -> quiz.value
            else -> {
                RenderAsyncContent(asyncState = state.quiz) {
                    presenter.loadQuiz()
                }
                return
            }
        }

    // Any share-link state other than Data becomes null, which the invite page receives unchanged.
    val shareLink =
        when (val link = state.shareLink) {
            is AddOnboardingGroupState.ShareLinkState.Data -> link.link
            else -> null
        }

    val contacts: List<String> = state.invitedContacts

    // Each screen entry carries its own navigation store, which is passed to the pages that
    // navigate internally.
    state.screens.PresentScreens { (screen, navStore) ->
        when (screen as AddOnboardingGroupState.Event) {
            is AddOnboardingGroupState.Event.Loading -> {
                // The group is already a Success at this point, so this draws only the background.
                RenderAsyncContent(asyncState = state.group) {
                    presenter.retryLoadInitial()
                }
            }
            is AddOnboardingGroupState.Event.Quiz -> {
                GroupQuizPage(quiz) {
                    presenter.onQuizComplete()
                }
            }
            is AddOnboardingGroupState.Event.SetName -> {
                val routeArgs = SetGroupAppearancePageArgs(GroupAppearanceSource.ONBOARDING, group)
                SetGroupAppearancePage(
                    navStore,
                    routeArgs,
                    { presenter.groupCreated() },
                )
            }
            is AddOnboardingGroupState.Event.AddPhotos -> {
                AddCollageToOnboardingGroupPage(navStore, group) {
                    presenter.collageAdded(it)
                }
            }
            is AddOnboardingGroupState.Event.InviteFriends -> {
                InviteFriendsToGroupPage(
                    InviteSource.ONBOARDING,
                    group,
                    shareLink,
                    contacts,
                    { index ->
                        presenter.onShareComplete(index)
                    },
                ) {
                    presenter.invitePerson()
                }
            }
        }
    }
}

@Composable
fun RenderAsyncContent(asyncState: AsyncResult<*>, onRetry: () -> Unit) {
    GeneralBackground {
        // A Success draws nothing beyond the background, and only a Failure offers the retry
        // action.
        when (asyncState) {
            is AsyncResult.Success -> Unit
            is AsyncResult.Loading -> ProgressIndicator(Modifier.align(Alignment.Center))
            is AsyncResult.Failure -> {
                ErrorContent(
                    modifier = Modifier.align(Alignment.Center),
                    onReturn = onRetry,
                )
            }
        }
    }
}
