package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/* Moved from ComposeHelpers3: the search text field (the country picker's). */

@Suppress("FunctionName")
@Composable
fun SearchField(
    modifier: Modifier,
    state: MutableState<TextFieldValue>,
    hint: String,
) {
    // Every edit is written straight into state; remember keeps the same callback instance across
    // recompositions.
    SearchTextField(
        modifier = modifier,
        isActive = false,
        value = state.value,
        hint = hint,
        onValueChange = remember { { newValue: TextFieldValue -> state.value = newValue } },
    )
}

@Suppress("FunctionName", "UNUSED_PARAMETER")
@Composable
fun SearchTextField(
    modifier: Modifier,
    isActive: Boolean,
    value: TextFieldValue,
    hint: String,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Composition locals can only be read during composition, so the focus manager is captured
    // here for use inside the click handler.
    val focusManager = LocalFocusManager.current
    val dimens = LocalColorScheme.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .clip(LocalSettings.current.fieldShape)
            .border(BorderStroke(0.1.dp, Color.White), RectangleShape),
        enabled = true,
        textStyle = TextStyle(color = Color.White, fontSize = dimens.bodySize),
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        ),
        singleLine = true,
        cursorBrush = SolidColor(Color.White),
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight makes the text area fill the remaining width, which pushes the clear
                // button to the end of the row.
                Box(modifier = Modifier.weight(1f)) {
                    // Placeholder shown while nothing has been typed
                    if (value.text.isEmpty()) {
                        // The hint is drawn before innerTextField so the field's text and cursor
                        // draw on top of it in the same box.
                        BasicText(text = hint, style = TextStyle(color = Color(0x80FFFFFF)))
                    }
                    innerTextField()
                }
                // The clear button appears only when there is text to clear.
                if (value.text.isNotEmpty()) {
                    BasicText(
                        text = "\u00D7",
                        style = TextStyle(color = Color.White),
                        modifier = Modifier.clickable {
                            // An empty TextFieldValue clears the text and puts the cursor at zero;
                            // focus is dropped afterwards.
                            onValueChange(TextFieldValue())
                            focusManager.clearFocus()
                        },
                    )
                }
            }
        },
    )
}
