/*
 * Shows a modal bottom sheet of profile actions, driven by a presenter built from the params and
 * the current account repo and density. The presenter's state supplies the sheet state and whether
 * removal is offered, and its effects call reported or share a generated link as text. Taps become
 * presenter actions, back presses call dismiss, and close runs when the sheet's current value
 * becomes Hidden. ContextMenuContent draws the sheet body from that state.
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
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.salo.platform.navigation.shareText

@Composable
fun GroupMembersProfileContextMenu(
    params: GroupMembersProfileContextMenuParams,
    reported: () -> Unit,
    close: () -> Unit,
) {
    val accountRepo = AccountLocal.current
    val density = Density2.current
    val settings = LocalSettings.current

    // The factory ignores both lambda arguments and builds the presenter only from captured
    // values.
    val presenter = rememberPresenter(params) { _, _ ->
        GroupMembersProfileContextMenuPresenter(params, accountRepo, density)
    }

    val state by presenter.state.collectAsState()

    // Handle side effects
    CollectEffects(presenter.effects) { effect ->
        when (effect) {
            ShareState.Reported -> reported()
            is ShareState.ShareLinkGenerated -> shareText(effect.shareLink)
        }
    }

    // Pass on hiding to close callback
    LaunchedEffect(state.sheetState, close) {
        // snapshotFlow emits the first value it reads and then each change, and HiddenStateFlow
        // keeps only Hidden, so close runs each time the sheet becomes hidden, and at once if it
        // starts hidden; a new sheet state or close restarts this.
        HiddenStateFlow(snapshotFlow { state.sheetState.currentValue })
            .collect(HiddenSheetCallback<ExpansionState>(close))
    }

    // Back presses go to the presenter, not to close; close runs only through the watcher above.
    BackHandler { presenter.dismiss() }

    // The layout's main content is empty, so behind the sheet there is only the half-opaque black
    // scrim.
    ModalBottomSheetLayout(
        sheetContent = {
            ContextMenuContent(
                state = state,
                onViewProfile = { presenter.sendAction(GroupMembersProfileContextMenuPresenter.Action.ViewProfile) },
                onRemove = { presenter.sendAction(GroupMembersProfileContextMenuPresenter.Action.Remove) },
                onClose = { presenter.sendAction(GroupMembersProfileContextMenuPresenter.Action.Close) },
            )
        },
        sheetState = state.sheetState,
        sheetShape = settings.sheetShape,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        content = {
        }
    )
}

@Composable
fun ContextMenuContent(
    state: GroupMembersProfileContextMenuState,
    onViewProfile: () -> Unit,
    onRemove: () -> Unit,
    onClose: () -> Unit,
) {
    val theme = ThemeLocals.current
    val settings = LocalSettings.current

    // With the sheet background transparent, this clipped black column is the visible card, inset
    // by smallSpacing at each side.
    Column(
        modifier = Modifier
            .padding(horizontal = theme.smallSpacing)
            .fillMaxWidth()
            .clip(SmoothCornerShape(theme.cornerRadius, 100, theme.cornerRadius, 100))
            .background(Color.Black)
            .navigationBarsPadding()
            .padding(horizontal = theme.mediumSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(theme.smallSpacing))

        // Drag handle of the sheet
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(theme.handleWidth)
                .height(theme.handleHeight)
                .clip(settings.handleShape)
                .background(Color.White.copy(alpha = 0.25f))
        )

        Spacer(modifier = Modifier.height(theme.handleSpacing))

        ActionTextButton(
            text = Strings.viewProfile,
            showDivider = false,
            onClick = onViewProfile
        )
        // Remove appears only when the state allows it; the view profile and close buttons always
        // show.
        if (state.canRemove) {
            ActionTextButton(
                text = Strings.removeMember,
                onClick = onRemove,
            )
        }
        ActionTextButton(
            text = Strings.close,
            onClick = onClose,
        )

        Spacer(modifier = Modifier.height(theme.mediumSpacing))
    }
}
