/*
 * Shows a delete confirmation for one group media item in a modal bottom sheet.
 * DeleteGroupMediaMenu owns the sheet state and a DeleteGroupMediaPresenter, and renders
 * MenuContent as the sheet body. Delete passes the media to the presenter, and its Deleted event
 * hides the sheet. Cancel and back run MenuHideCoroutine on the same sheet state. The caller's
 * close is reached only through the collector that watches the sheet's current value.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state of its own, so the delete and cancel buttons act only through onAction and
 * onClose.
 */
@Composable
internal fun MenuContent(
    media: GroupMedia,
    onAction: (GroupMedia) -> Unit,
    onClose: () -> Unit
) {
    val theme = LocalTheme.current
    val colorScheme = LocalColorScheme.current
    val settings = LocalSettings.current

    Column(
        Modifier
            .padding(horizontal = theme.screenPadding)
            .fillMaxWidth()
            .clip(SmoothCornerShape(theme.cornerRadius, 100, theme.cornerRadius, 100))
            .background(Color.Black, RectangleShape)
            .bottomInsetsPadding()
            .padding(horizontal = theme.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(theme.screenPadding))

        // Drag handle
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(theme.handleWidth)
                .height(theme.handleHeight)
                .clip(settings.handleShape)
                .background(Color.White.copy(alpha = 0.25f), RectangleShape)
        )

        Text(
            text = stringResource(Res.string.delete_media_title),
            modifier = Modifier.padding(vertical = theme.titlePadding),
            fontSize = colorScheme.titleSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        ActionTextButton(
            text = Res.string.delete,
            onClick = { onAction(media) },
        )
        ActionTextButton(
            text = Res.string.cancel,
            onClick = onClose,
        )

        Spacer(Modifier.height(theme.contentPadding))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DeleteGroupMediaMenu(
    media: GroupMedia,
    close: () -> Unit
) {
    val settings = LocalSettings.current
    val coroutineScope = rememberCoroutineScope()
    val presenter = rememberPresenter { DeleteGroupMediaPresenter() }
    // Starting at Expanded opens the sheet fully on first composition, and skipHalfExpanded keeps
    // the sheet from stopping at a half-height state.
    val bottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )

    // Only Deleted reacts here; any other presenter event leaves the sheet open.
    ObserveEvents(presenter.events) { event ->
        if (event is DeleteMediaEvent.Deleted) {
            bottomSheetState.hide()
        }
    }

    // Close the menu once the sheet has been hidden
    LaunchedEffect(bottomSheetState, close) {
        // currentValue changes once a sheet transition settles, so the collector is handed each
        // settled value.
        HiddenStateFlow(snapshotFlow { bottomSheetState.currentValue })
            .collect(SheetHiddenCollector(close))
    }

    BackHandler {
        // Hiding goes through a launched coroutine because the back callback cannot suspend.
        coroutineScope.launch { MenuHideCoroutine(bottomSheetState).hide() }
    }

    // The transparent sheet background lets only MenuContent's clipped black column show over the
    // half-black scrim, and the empty content lambda draws nothing behind it.
    ModalBottomSheetLayout(
        sheetContent = {
            MenuContent(
                media = media,
                onAction = presenter::delete,
                onClose = { coroutineScope.launch { MenuHideCoroutine(bottomSheetState).hide() } }
            )
        },
        sheetState = bottomSheetState,
        sheetShape = settings.sheetShape,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f)
    ) {

    }
}
