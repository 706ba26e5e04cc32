/*
 * Shows a text message in a modal bottom sheet and reports its dismissal through a callback.
 * InfoPopUp owns the sheet state: the Back key and the card's button only hide the sheet, while a
 * coroutine feeds the sheet's current value through SheetStateFlow into a CloseOnHiddenCollector
 * built from close. infoPopUpContent draws the visible card itself, so the sheet's own background
 * is transparent.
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
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch

/**
 * Draws the card: a spacer, a drag handle bar, the centered message and a button that calls close.
 */
@Composable
fun infoPopUpContent(
    text: String,
    close: () -> Unit
) {
    val dimensions = LocalDimensions.current
    val shapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    // The side inset comes before the clip and black background, so the card sits narrower than
    // the sheet, and the padding after the background pads the content inside the black area.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensions.sheetInset)
            .fillMaxWidth()
            .clip(
                SmoothCornerShape(
                    dimensions.sheetCornerRadius,
                    100,
                    dimensions.sheetCornerRadius,
                    100,
                ),
            )
            .background(Color.Black)
            .withDefaultPadding()
            .padding(horizontal = dimensions.contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(dimensions.sheetInset))
        // Drag handle
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .width(dimensions.handleWidth)
                .height(dimensions.handleHeight)
                .clip(shapes.handleShape)
                .background(Color.Gray.copy(alpha = 0.25f))
        )
        Text(
            text = text,
            modifier = Modifier.padding(vertical = dimensions.textPadding),
            fontSize = fontSizes.infoText,
            textAlign = TextAlign.Center
        )
        PopUpButton(icon = iconFor(PopUpIcons.Default), onClick = close)
        Spacer(Modifier.height(dimensions.contentPadding))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InfoPopUp(
    text: String,
    close: () -> Unit
) {
    val provider = LocalAppShapes.current
    val scope = rememberCoroutineScope()
    // Starts Expanded so the sheet shows on first composition, and skipHalfExpanded keeps it from
    // resting half open.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true)

    // Keyed on close too, so a new close lambda restarts the collection and the newest callback is
    // the one used.
    LaunchedEffect(sheetState, close) {
        SheetStateFlow(snapshotFlow { sheetState.currentValue })
            .collect(CloseOnHiddenCollector<ModalBottomSheetValue>(close))
    }

    BackHandler {
        scope.launch { sheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            infoPopUpContent(text) {
                // Like Back, the button only hides the sheet, and close follows from the state
                // collection.
                scope.launch { sheetState.hide() }
            }
        },
        sheetState = sheetState,
        sheetShape = provider.sheetShape,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.5f),
    ) {}
}
