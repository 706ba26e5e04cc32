/*
 * Renders the phone-number entry step of SMS verification and wires up its actions.
 * PhoneNumberScreen builds a state holder from the verification state and phone number, collects
 * its state, and passes it with wrapped callbacks into PhoneNumberContent, which draws the screen.
 * Sending, opening the country picker, the close button and system back each clear keyboard focus
 * before calling the caller's callback, while typing is passed straight through. An error state
 * shows a snackbar, and a loading state turns the send button into a spinner.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun PhoneNumberContent(
    state: PhoneNumberState,
    phoneNumber: PhoneNumber,
    onLocalNumberChange: (String) -> Unit,
    onSendSms: () -> Unit,
    onOpenCountryPicker: () -> Unit,
    onClose: () -> Unit,
) {
    // In this function, colors supplies the font sizes and shapes supplies the paddings used
    // below.
    val shapes = LocalDimensions.current
    val ui = LocalSettings.current
    val colors = LocalColorScheme.current
    val focusRequester = rememberFocusRequester()

    // Keyed on state, so the snackbar shows once for each new state value rather than on every
    // recomposition. An Error whose error is null shows nothing.
    LaunchedEffect(state) {
        if (state is PhoneNumberState.Error) {
            state.error?.let { error ->
                snackbar(error.toErrorResource(), kind = SnackbarKind.Error)
            }
        }
    }

    GeneralBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CloseButton(
                modifier = Modifier.align(Alignment.Start),
                onClick = onClose,
            )
            // This spacer and the one at the end share the free height equally, which centres the
            // form vertically. Because imePadding shrinks the column while the keyboard is open,
            // the form stays centred in the visible area.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = annotatedStringResource(Res.string.phone_number_title),
                modifier = Modifier.padding(horizontal = shapes.contentPadding),
                color = Color.Gray,
                fontSize = colors.titleSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // Order matters: the outer paddings come before clip and background, so they form a
            // margin outside the tinted shape. The last padding falls inside the shape and insets
            // the content.
            Row(
                modifier = Modifier
                    .padding(top = shapes.contentPadding)
                    .padding(horizontal = shapes.contentPadding)
                    .clip(ui.fieldShape)
                    .background(Color.Gray.copy(alpha = 0.1f))
                    .padding(horizontal = shapes.innerPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping the dial code opens the country picker; it is clipped to the field
                // shape, so the ripple matches the field.
                Box(
                    modifier = Modifier
                        .clip(ui.fieldShape)
                        .clickable(onClick = { onOpenCountryPicker() })
                        .padding(shapes.smallPadding),
                ) {
                    Text(
                        text = phoneNumber.country.dialCode,
                        color = Color.Gray,
                        fontSize = colors.bodySize,
                    )
                }
                // weight(1f) gives the input all the row width that the dial code leaves. The
                // keyboard's action key sends the SMS through the same callback as the button.
                PhoneInputField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .weight(1f),
                    value = phoneNumber.localNumber,
                    onValueChange = onLocalNumberChange,
                    fontSize = colors.bodySize,
                    textAlign = TextAlign.Start,
                    visualTransformation = PhoneVisualTransformations.withInvisiblePrefix(
                        phoneNumber.country.invisiblePrefix,
                    ),
                    keyboardType = KeyboardType.Phone,
                    onImeAction = onSendSms,
                )
            }
            // Enabled only while the number is valid; it shows loading only in the Loading state.
            PrimaryButton(
                text = Res.string.send_sms,
                modifier = Modifier
                    .padding(horizontal = shapes.contentPadding)
                    .padding(top = shapes.buttonTopPadding),
                enabled = phoneNumber.isValid.value,
                isLoading = state is PhoneNumberState.Loading,
                onClick = { onSendSms() },
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun PhoneNumberScreen(
    verificationState: PhoneVerificationState,
    phoneNumber: PhoneNumber,
    localNumberChange: (String) -> Unit,
    sendSms: () -> Unit,
    openCountryPicker: () -> Unit,
    close: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // The factory gets the current verification state and phone number; the empty onCleared means
    // nothing is released when the holder is cleared.
    val stateHolder = rememberStateHolder(
        factory = { PhoneNumberStateHolder(verificationState, phoneNumber) },
        onCleared = { _, _, _ -> },
    )
    // Each new value from the holder recomposes the content and restarts the error effect above.
    val state by stateHolder.state.collectAsState()

    // System back acts like the close button: it hides the keyboard first, then closes.
    BackHandler(onBack = {
        focusManager.clearFocus()
        close()
    })

    PhoneNumberContent(
        state = state,
        phoneNumber = phoneNumber,
        onLocalNumberChange = localNumberChange,
        onSendSms = {
            focusManager.clearFocus()
            sendSms()
        },
        onOpenCountryPicker = {
            focusManager.clearFocus()
            openCountryPicker()
        },
        onClose = {
            focusManager.clearFocus()
            close()
        },
    )
}
