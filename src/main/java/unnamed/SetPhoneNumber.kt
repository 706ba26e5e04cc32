/*
 * Shows the phone-number entry screen, with a country-code button, a number field and a submit
 * button centred vertically between two equal spacers. The composable keeps no state of its own.
 * The caller passes in the current number and publish state, and it receives edits, country-picker
 * taps and submit requests through the callbacks. A submit can come from the button or from the
 * keyboard's Done action. When the publish state changes to an error, a snackbar is shown.
 */
package unnamed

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import unnamed.SetPhoneNumberRootState.PublishState

/**
 * Every shown value comes from phoneNumber and publishState. To show a submit in flight or a
 * failed one, the caller must pass a new publishState.
 */
@Composable
fun SetPhoneNumber(
    phoneNumber: PhoneNumber,
    publishState: PublishState,
    localNumberChange: (String) -> Unit,
    openCountryPicker: () -> Unit,
    setPhoneNumber: () -> Unit,
    openTermsAndPolicy: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val dimensions = LocalDimensions.current
    val appShapes = LocalAppShapes.current
    val fontSizes = LocalFontSizes.current
    val focusRequester = rememberFocusRequester()

    // The effect is keyed on publishState, so it runs again only when that value changes and one
    // error shows one snackbar. An ErrorState equal to the previous state would not show it again.
    LaunchedEffect(
        key1 = publishState,
        block = {
            if (publishState is PublishState.ErrorState) {
                showSnackbar(AppStrings.phoneNumberError, type = SnackbarType.Error)
            }
        }
    )

    GeneralBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Together with the spacer at the bottom, this weight splits the free height evenly,
            // which keeps the title, field and button centred. imePadding shrinks that height
            // while the keyboard is open.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = annotatedStringResource(AppStrings.enterPhoneNumberTitle),
                modifier = Modifier.padding(horizontal = dimensions.screenPadding),
                color = Color.White,
                fontSize = fontSizes.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Row(
                modifier = Modifier
                    .padding(top = dimensions.screenPadding)
                    .padding(horizontal = dimensions.screenPadding)
                    .clip(appShapes.inputField)
                    .background(Color.White.copy(alpha = 0.1f))
                    .padding(horizontal = dimensions.inputPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Clipping before clickable keeps the press ripple inside the input shape. A tap
                // only asks the caller to open the picker; the shown code changes once the caller
                // passes a phoneNumber with a new country.
                Box(
                    modifier = Modifier
                        .clip(appShapes.inputField)
                        .clickable { openCountryPicker() }
                        .padding(dimensions.countryPickerPadding)
                ) {
                    Text(
                        text = phoneNumber.country.displayCode,
                        color = Color.White,
                        fontSize = fontSizes.body,
                    )
                }
                InputDivider()
                // Each edit goes straight to localNumberChange, and the field shows only the
                // localNumber the caller passes back. On Done, focus is cleared before
                // setPhoneNumber runs, so the field is no longer focused when the submit starts.
                PhoneNumberTextField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .weight(1f),
                    value = phoneNumber.localNumber,
                    onValueChange = { localNumberChange(it) },
                    fontSize = fontSizes.body,
                    textAlign = TextAlign.Start,
                    // The dial code is part of the value but is not shown in the field
                    visualTransformation = PhoneNumberVisualTransformation(invisiblePrefix = phoneNumber.country.dialCode),
                    imeAction = ImeAction.Done,
                    onDone = {
                        focusManager.clearFocus()
                        setPhoneNumber()
                    },
                )
            }
            // The button is enabled only while phoneNumber.isValid is true. Loading is driven
            // solely by InProgressState, so any other state shows the normal button.
            PrimaryButton(
                modifier = Modifier
                    .padding(horizontal = dimensions.screenPadding)
                    .padding(top = dimensions.buttonSpacing),
                onClick = setPhoneNumber,
                enabled = phoneNumber.isValid.value,
                loading = publishState is PublishState.InProgressState,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
