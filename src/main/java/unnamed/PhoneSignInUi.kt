package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/*
 * The pieces the phone sign-in pages (PhoneNumberPage, SmsCodePage, CountryPicker) draw with.
 */

@Composable
fun rememberFocusRequester(): FocusRequester = remember { FocusRequester() }

enum class SnackbarKind { Error, Success }

/** Shows [resource] briefly over the app, as a toast. */
suspend fun snackbar(resource: StringResource, kind: SnackbarKind) {
    val text = getString(resource)
    withContext(Dispatchers.Main) {
        Toast.makeText(AppContextHolder.activity ?: AppContextHolder.app, text, Toast.LENGTH_SHORT).show()
    }
}

@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(Res.string.close), tint = Color.White)
    }
}

/** The main button of a page: [text] on it, a spinner instead while [isLoading]. */
@Composable
fun PrimaryButton(
    text: StringResource,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !isLoading) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(stringResource(text))
        }
    }
}

/** The phone number's text field: one line, white text, [onImeAction] on the keyboard's Done. */
@Composable
fun PhoneInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit,
    textAlign: TextAlign,
    visualTransformation: VisualTransformation,
    keyboardType: KeyboardType,
    onImeAction: () -> Unit,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = TextStyle(color = Color.White, fontSize = fontSize, textAlign = textAlign),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onImeAction() }),
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(Color.White),
    )
}

/** The SMS code's text field, centred, [onDone] on the keyboard's Done. */
@Composable
fun CodeTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit,
    keyboardType: KeyboardType,
    onDone: () -> Unit,
) {
    PhoneInputField(modifier, value, onValueChange, fontSize, TextAlign.Center, VisualTransformation.None, keyboardType, onDone)
}

// guess: the prefix a country's numbers start with, drawn invisibly before the typed digits.
val CountryInfo.invisiblePrefix: String get() = dialCode

object PhoneVisualTransformations {
    /** Draws [prefix] transparent before the text; the cursor keeps to the typed text. */
    fun withInvisiblePrefix(prefix: String): VisualTransformation = VisualTransformation { text ->
        val shown: AnnotatedString = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.Transparent)) { append(prefix) }
            append(text)
        }
        TransformedText(shown, object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset + prefix.length

            override fun transformedToOriginal(offset: Int) = (offset - prefix.length).coerceIn(0, text.length)
        })
    }
}

/** The phone number page's state: a code request under way, or the error to show (none when null). */
sealed class PhoneNumberState {
    data object Loading : PhoneNumberState()
    data class Error(val error: PhoneAuthError? = null) : PhoneNumberState()
}

/** The phone number page's state for the verification state it is shown with, mapped as PhoneNumberPresenter maps it. */
class PhoneNumberStateHolder(verificationState: PhoneVerificationState, phoneNumber: PhoneNumber) {
    val state: StateFlow<PhoneNumberState> = MutableStateFlow(
        when (verificationState) {
            PhoneVerificationState.RequestingCode -> PhoneNumberState.Loading
            is PhoneVerificationState.Error -> PhoneNumberState.Error(verificationState.type)
            else -> PhoneNumberState.Error()
        },
    )
}

/**
 * The holder [factory] makes, made again when the factory's captured inputs change; [onCleared]
 * gets the holder it replaces or that leaves the composition.
 */
// guess: onCleared's two other arguments; the one caller ignores all three.
@Composable
fun <T : Any> rememberStateHolder(factory: () -> T, onCleared: (T, Any?, Any?) -> Unit): T {
    val holder = remember(factory) { factory() }
    DisposableEffect(holder) { onDispose { onCleared(holder, null, null) } }
    return holder
}

/** The milliseconds left until [timestampMs], counted down once a second. */
@Composable
fun ResendCountdown(timestampMs: Long): State<Long> =
    produceState((timestampMs - System.currentTimeMillis()).coerceAtLeast(0L), timestampMs) {
        while (value > 0L) {
            delay(1000L)
            value = (timestampMs - System.currentTimeMillis()).coerceAtLeast(0L)
        }
    }
