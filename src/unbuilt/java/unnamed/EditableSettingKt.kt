/*
 * Shows a bottom sheet over a full-screen overlay for editing one setting as text. The field
 * starts from the given value and keeps edits in local state. The confirm button passes the edited
 * text to newValue, the second button passes an empty string, and a tap on the overlay calls
 * cancel. Hiding the sheet is left to the caller's callbacks, since nothing here removes it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

@Composable
fun EditableSetting(
    title: String,
    value: String,
    cancel: () -> Unit,
    newValue: (String) -> Unit,
    confirmLabel: String = "ok",
    serverLabel: String = "server",
    keyboardType: KeyboardType = KeyboardType.Text
) {
    val dimensions = LocalDimensions.current
    val shapes = LocalShapes.current
    val textSizes = LocalTextSizes.current
    // Full-screen overlay; tapping outside the sheet cancels editing
    Box(
        modifier = Modifier
            .overlay()
            .onClickWithoutIndication { cancel() }
            .systemInsetsPadding()
            .fillMaxSize()
    ) {
        // Black is painted first and the 10% gray is drawn over it, so the sheet is an opaque dark
        // gray rather than see-through.
        Column(
            modifier = Modifier
                .clip(shapes.bottomSheet)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.Black)
                .background(Color.Gray.copy(alpha = 0.1f))
                .padding(dimensions.sheetPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                fontSize = textSizes.title,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(dimensions.titleSpacing))
            // Keyed on nothing, so text keeps the user's edits across recompositions and ignores
            // later changes to value while this sheet stays composed.
            var text by remember {
                mutableStateOf(value)
            }
            TextField(
                value = text,
                onValueChange = { text = it },
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
            )
            Spacer(modifier = Modifier.height(dimensions.fieldSpacing))
            SheetButton(
                confirmLabel,
                onClick = {
                    newValue(text)
                }
            )
            // Ignores the field and reports an empty string through the same callback, so newValue
            // cannot tell this apart from an emptied field confirmed with the first button.
            SheetButton(
                serverLabel,
                onClick = {
                    newValue("")
                }
            )
        }
    }
}
