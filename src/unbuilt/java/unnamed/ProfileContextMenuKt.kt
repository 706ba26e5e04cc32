/*
 * Shows a profile's context menu as a modal bottom sheet driven by a presenter. ProfileContextMenu
 * gets the presenter for this entry point and profile, collects its state, and renders
 * ProfileMenuContent inside ModalBottomSheetLayout. Button taps go back to the presenter as method
 * calls or actions. The presenter's one-off effects are routed to the share, openFriends and
 * reported callbacks. close is called only from the watcher on the sheet's state, once the sheet
 * reaches Hidden.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.salo.platform.navigation.share
import kotlinx.coroutines.flow.filter

@Composable
fun ProfileMenuContent(
    state: ProfileContextMenuState,
    onFriendAction: () -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onCancel: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    val shapes = LocalAppShapes.current
    // Modifier order matters here: the outer padding insets the clipped black card from the screen
    // edges, and navigationBarsPadding sits inside the background so the card extends under the
    // navigation bar while the buttons stay above it.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensions.sheetPadding)
            .fillMaxWidth()
            .clip(
                SmoothCornerShape(
                    dimensions.sheetCornerRadius,
                    100,
                    dimensions.sheetCornerRadius,
                    100,
                )
            )
            .background(Color.Black)
            .navigationBarsPadding()
            .padding(horizontal = dimensions.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(dimensions.sheetPadding))
        // Drag handle
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(dimensions.handleWidth)
                .height(dimensions.handleHeight)
                .clip(shapes.handle)
                .background(Color.Gray.copy(alpha = 0.25f))
        )
        Spacer(Modifier.height(dimensions.handleSpacing))
        // The share row is always shown first and has no divider above it.
        ActionTextButton(
            text = Res.string.share_link,
            showDivider = false,
            onClick = onPrimary,
        )
        // Only a FRIEND relationship adds rows; any other friendState leaves just share and
        // cancel.
        if (state.profile.friendState == FriendState.FRIEND) {
            ActionTextButton(
                text = Res.string.remove_friend,
                onClick = onFriendAction,
            )
            // Opened from the FRIENDS entry point, the menu omits the link to the friends list.
            if (state.entryPoint != EntryPoint.FRIENDS) {
                ActionTextButton(
                    text = Res.string.view_friends_list,
                    onClick = onSecondary,
                )
            }
        }
        ActionTextButton(
            text = Res.string.cancel,
            onClick = onCancel,
        )
        Spacer(Modifier.height(dimensions.contentPadding))
    }
}

@Composable
fun ProfileContextMenu(
    entryPoint: EntryPoint,
    profile: LightProfile,
    reported: () -> Unit,
    openFriends: (AccountKey) -> Unit,
    close: () -> Unit,
) {
    val shapes = LocalAppShapes.current
    val settings = LocalSettings.current

    // The key combines entryPoint, profile and the state class; the factory ignores both of its
    // lambda parameters.
    val presenter = rememberPresenter(
        PresenterKey.of(entryPoint, profile, ProfileContextMenuState::class),
    ) { _, _ ->
        ProfileContextMenuPresenter(profile, entryPoint, settings)
    }
    val state by presenter.state.collectAsState()

    // Each effect is mapped to exactly one caller-supplied callback or to the platform share.
    CollectEffects(presenter.effects) { event ->
        when (event) {
            is ShareEvent.ShareLinkGenerated -> {
                share(event.shareLink)
            }

            is ShareEvent.OpenFriends -> {
                openFriends(event.accountKey)
            }

            is ShareEvent.Reported -> {
                reported()
            }
        }
    }

    // Close once the sheet is fully hidden
    LaunchedEffect(state.sheetState, close) {
        // snapshotFlow re-emits whenever currentValue changes, and the filter passes only Hidden,
        // so close runs after each transition to Hidden. The effect restarts if sheetState or
        // close changes.
        snapshotFlow { state.sheetState.currentValue }
            .filter { it == ExpansionState.Hidden }
            .collect { close() }
    }

    // Back calls dismiss on the presenter rather than close, so the screen closes only once the
    // sheet reports Hidden.
    BackHandler { presenter.dismiss() }

    // content is empty, so the layout hosts only the sheet, and the half-transparent scrim dims
    // whatever is drawn beneath it.
    ModalBottomSheetLayout(
        sheetContent = {
            ProfileMenuContent(
                state = state,
                onFriendAction = { presenter.setFollowingStatus() },
                onPrimary = { presenter.getShareLink() },
                onSecondary = { presenter.sendAction(Action.OpenFriends) },
                onCancel = { presenter.sendAction(Action.Close) },
            )
        },
        sheetState = state.sheetState,
        sheetShape = shapes.sheet,
        sheetBackgroundColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        content = {},
    )
}
