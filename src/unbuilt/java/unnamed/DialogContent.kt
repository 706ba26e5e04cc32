/*
 * Shows a modal bottom sheet holding a padded column, with a drag handle above the dialog's top
 * bar, and tells the caller when the sheet is gone. BottomSheetDialog owns the sheet state and
 * opens the sheet expanded, with no half-expanded stop. Whenever the sheet becomes hidden, whether
 * from a back press or from the sheet itself, it calls onDismissRequest. ExpandedContent reads
 * that same state to decide whether the top bar area scrolls. The pointer helper c waits through
 * main-pass events until one with the secondary button pressed passes its check for every change.
 */
@file:OptIn(ExperimentalMaterialApi::class)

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import kotlinx.coroutines.launch

@Composable
private fun ExpandedContent(
    sheetState: ModalBottomSheetState,
    onEvent: (Any?) -> Unit,
) {
    val appColors = LocalAppColors.current
    val appDimens = LocalAppDimens.current

    // The modifier is built from the inside out: horizontal sheet padding and full width, then
    // sw7.j with the two sheetInset values, a black background, e0l.a, and last the content
    // padding.
    Column(
        modifier = e0l.a(
            sw7.j(
                appColors.sheetInset,
                appColors.sheetInset,
                Modifier.padding(horizontal = appColors.sheetPadding).fillMaxWidth(),
            ).background(Color(0xFF000000)),
        ).padding(horizontal = appColors.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(appColors.sheetPadding))

        // Drag handle
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally)
                .width(appColors.handleWidth)
                .height(appColors.handleHeight)
                .clip(appDimens.handleShape)
                .background(Color(0xFFFFFFFF).copy(alpha = 0.25f)),
        )

        // A Spacer with only top padding takes that padding as its height, so this leaves a gap of
        // handleSpacing below the handle.
        Spacer(Modifier.padding(top = appColors.handleSpacing))

        // Only the fully expanded sheet scrolls its content
        val modifier = if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
            // Both branches give the top bar weight 1f, so it fills the space between the handle
            // and the bottom spacer either way. The scroll state is remembered only inside this
            // branch, so its position resets whenever the sheet leaves Expanded.
            Modifier.fillMaxWidth().weight(1f)
                .then(Modifier.verticalScroll(rememberScrollState()))
        } else {
            Modifier.fillMaxWidth().weight(1f)
        }

        DialogTopBar(modifier, onEvent)

        Spacer(Modifier.height(appColors.bottomSpacing))
    }
}

@Composable
fun BottomSheetDialog(onEvent: (Any?) -> Unit, onDismissRequest: () -> Unit) {
    val appColors = LocalAppColors.current
    val appDimens = LocalAppDimens.current
    val scope = rememberCoroutineScope()
    // Because skipHalfExpanded is set, hiding goes straight from Expanded to Hidden with no middle
    // stop.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    )

    // snapshotFlow emits the current visibility first and then each change. The sheet starts
    // Expanded, so the first value is true, and onDismissRequest runs only once the sheet reports
    // it is not visible. Keying on onDismissRequest restarts the collection when the caller passes
    // a new lambda.
    LaunchedEffect(sheetState, onDismissRequest) {
        snapshotFlow { sheetState.isVisible }.collect { visible ->
            if (!visible) onDismissRequest()
        }
    }

    BackHandler {
        // Back only starts the hide animation. The dismissal callback then comes from the
        // collector above, so back never calls it directly.
        scope.launch { sheetState.hide() }
    }

    // The sheet background is transparent and its elevation is zero, so the visible surface is the
    // column's own black background. The content is empty, so only the scrim lies behind the
    // sheet.
    ModalBottomSheetLayout(
        sheetContent = { ExpandedContent(sheetState, onEvent) },
        modifier = e0l.b(Modifier),
        sheetState = sheetState,
        sheetShape = appDimens.sheetShape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color(0),
        scrimColor = Color(0xFF000000).copy(alpha = 0.5f),
        content = {},
    )
}

/** Waits for an event with the secondary button pressed in which every change passes the check. */
private suspend fun AwaitPointerEventScope.c(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // The whole event must match: the secondary button is held and psl.a is true for every
        // change. Events that fail are skipped and not consumed. The loop ends only when it
        // returns the first change or is cancelled.
        if (event.buttons.isSecondaryPressed && event.changes.fastAll { psl.a(it) }) {
            return event.changes[0]
        }
    }
}
