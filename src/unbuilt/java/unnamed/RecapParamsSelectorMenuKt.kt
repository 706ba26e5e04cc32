/*
 * Shows a modal bottom sheet where the user picks how to recap a group. RecapParamsSelectorMenu
 * owns the sheet state and places RecapParamsSelectorMenuItems inside it as the sheet content.
 * Each option builds a GroupRecapParams value and passes it to the caller. Both the back press and
 * the Close button only start the hide animation. An effect that watches the sheet state then
 * calls close once the sheet reaches Hidden.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
fun RecapParamsSelectorMenuItems(
    group: Group,
    onSelect: (GroupRecapParams) -> Unit,
    onClose: () -> Unit
) {
    val dimens: currentDimens = ThemeLocals.LocalDimens.current
    val settings: Settings = SettingsLocals.LocalSettings.current
    val groupSize = group.collection.size
    // Cached per group, collection and size, so the filtered list is rebuilt when any of them changes.
    val filteredCollection = remember(group, group.collection, groupSize) {
        group.collection.filter {
            // Leaves out entries whose creation timestamp equals the group's own, so an item
            // stamped at the group's creation time is not passed to the Full or QuickReply
            // options.
            it.creationTimestampMs != group.creationTimestampMs
        }
    }
    // Modifier order matters: the outer padding insets the black panel from the screen edges, clip
    // comes before background so the fill gets the rounded top corners, and the inset and content
    // padding come after it so only the content moves inward.
    Column(
        modifier = Modifier
            .padding(horizontal = dimens.sheetMargin)
            .fillMaxWidth()
            .clip(SmoothCornerShape(dimens.cornerRadius, 100, dimens.cornerRadius, 100))
            .background(Color.Black)
            .systemInsetsPadding()
            .padding(horizontal = dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(dimens.sheetMargin))
        // Handle bar at the top of the sheet
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(dimens.handleWidth)
                .height(dimens.handleHeight)
                .clip(settings.pillShape)
                .background(Color.White.copy(alpha = 0.25f))
        )
        Spacer(Modifier.height(dimens.handleSpacing))
        TextActionButtonFactory.ActionTextButton(
            text = StringResourceItem.fullRecap,
        ) {
            // Full and QuickReply take the filtered list, while Budget and Offline take only the
            // group.
            onSelect(GroupRecapParams.Full(group, filteredCollection))
        }
        TextActionButtonFactory.ActionTextButton(
            text = StringResourceItem.budgetRecap,
        ) {
            onSelect(GroupRecapParams.Budget(group))
        }

        TextActionButtonFactory.ActionTextButton(
            text = StringResourceItem.offlineRecap,
        ) {
            onSelect(GroupRecapParams.Offline(group))
        }
        TextActionButtonFactory.ActionTextButton(
            text = StringResourceItem.quickReply,
        ) {
            // QuickReply takes the list first and the group second, the reverse of Full.
            onSelect(GroupRecapParams.QuickReply(filteredCollection, group))
        }
        Spacer(Modifier.height(dimens.sectionSpacing))
        // In RecapParamsSelectorMenu this callback hides the sheet instead of closing the menu
        // directly.
        TextActionButtonFactory.ActionTextButton(
            text = StringResourceItem.close,
            onClick = onClose
        )
        Spacer(Modifier.height(dimens.contentPadding))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecapParamsSelectorMenu(group:Group, selected:(GroupRecapParams) -> Unit, close: () -> Unit){
    val settings: Settings = SettingsLocals.LocalSettings.current
    val scope = rememberCoroutineScope()
    // The sheet opens fully expanded, and because the half-expanded state is skipped, hiding goes
    // straight to Hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )
    // Keyed on close, so a new close lambda restarts the watcher. snapshotFlow reports the current
    // state and each later change, and only Hidden passes the filter.
    LaunchedEffect(key1 = sheetState, key2 = close) {
        // Once the sheet has been hidden, the menu is closed
        snapshotFlow { sheetState.currentValue }
            .filter { it == ModalBottomSheetValue.Hidden }
            .collect { close() }
    }
    // Back starts the hide animation, and close then runs through the effect above.
    BackHandler {
        scope.launch {
            sheetState.hide()
        }
    }
    // Option taps call selected directly and leave the sheet open. The transparent sheet
    // background lets the content's own black rounded panel show, and the trailing empty lambda
    // means nothing is drawn behind the scrim.
    ModalBottomSheetLayout(
        sheetContent = {
            RecapParamsSelectorMenuItems(group = group, onSelect = selected) {
                scope.launch {
                    sheetState.hide()
                }
            }
        },
        modifier = Modifier,
        sheetState = sheetState,
        sheetShape = settings.sheetShape,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
    ){}
}
