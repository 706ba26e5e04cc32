/*
 * Shows a group-deletion confirmation as a modal bottom sheet that opens fully expanded. Pressing
 * delete hands the group to a GroupMediaRepository. When that repository's operation flow reports
 * a DeletedState, the sheet hides. Cancel and system back also hide it. A single watcher calls
 * close once the sheet is Hidden, so every exit path animates out before the caller is told.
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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DeleteGroupMenu(
    group: Group,
    close: () -> Unit,
) {
    val shapes = LocalAppShapes.current
    val scope = rememberCoroutineScope()

    val repository: GroupMediaRepository = rememberViewModel(null) { _, _ ->
        GroupMediaRepository()
    }

    val state = rememberModalBottomSheetState(
        ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    )

    // Only DeletedState reacts. Every other operation state leaves the sheet open, so a delete
    // that never reports DeletedState keeps the menu showing.
    val actionFlow = repository.observeOperation()
    actionFlow.collectAsEffect {
        when (it) {
            is ItemState.DeletedState -> {
                // This hides the sheet instead of calling close directly, so the dismissal
                // animation plays and the Hidden watcher below does the closing.
                state.hide()
            }

            else -> {}
        }
    }

    // Close once the sheet has been fully hidden
    LaunchedEffect(state, close) {
        // snapshotFlow first emits the starting value, Expanded, which the filter drops. It emits
        // again only when currentValue changes. Keying on close restarts the collector if a new
        // callback is passed.
        snapshotFlow { state.currentValue }
            .filter { it == ModalBottomSheetValue.Hidden }
            .collect {
                close()
            }
    }

    // Back is intercepted while this menu is composed. It goes through the same hide-then-watch
    // path rather than closing at once.
    BackHandler {
        scope.launch {
            state.hide()
        }
    }

    // The transparent sheet background lets the column's own clipped black shape show as the
    // visible card.
    ModalBottomSheetLayout(
        sheetState = state,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        sheetShape = shapes.bottomSheet,
        sheetBackgroundColor = Color.Transparent,
        sheetContent = {
            DeleteGroupMenuSheet(
                group = group,
                onDelete = {
                    repository.delete(it)
                },
                onClose = {
                    scope.launch {
                        state.hide()
                    }
                },
            )
        },
        content = {},
    )
}

/**
 * A stateless sheet body with a drag handle, a title and two menu items. It reports choices
 * through callbacks and owns no state.
 */
@Composable
fun DeleteGroupMenuSheet(
    group: Group,
    onDelete: (Group) -> Unit,
    onClose: () -> Unit,
) {
    val dimens = LocalDimensions.current
    val textSizes = LocalTextSizes.current
    val shapes = LocalAppShapes.current

    // Modifier order matters here. The outer padding insets the card from the screen edges. Clip
    // and background follow, and navigationBarsPadding comes after them, so the black fill extends
    // under the navigation bar while the content stays above it.
    Column(
        modifier = Modifier
            .padding(horizontal = dimens.paddingMedium)
            .fillMaxWidth()
            .clip(
                SmoothCornerShape(
                    dimens.cornerRadius,
                    100,
                    dimens.cornerRadius,
                    100,
                )
            )
            .background(Color.Black)
            .navigationBarsPadding()
            .padding(horizontal = dimens.paddingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(dimens.paddingMedium))

        // Drag handle
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(dimens.handleWidth)
                .height(dimens.handleHeight)
                .clip(shapes.handle)
                .background(Color.White.copy(alpha = 0.25f))
        )

        Text(
            text = stringResource(Res.string.delete_group_title),
            modifier = Modifier.padding(vertical = dimens.paddingSmall),
            fontSize = textSizes.title,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )

        // This does not close the sheet. Dismissal waits for the repository to report the
        // deletion.
        MenuItem(
            text = Res.string.delete,
            onClick = { onDelete(group) },
        )
        MenuItem(
            text = Res.string.cancel,
            onClick = onClose,
        )

        Spacer(Modifier.height(dimens.paddingLarge))
    }
}
