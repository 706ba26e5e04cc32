package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/** The phone-number step's pages: the number's page, with the country picker over it. */
sealed class SetPhoneNumberKey {
    data object Initial : SetPhoneNumberKey()

    data object CountryPicker : SetPhoneNumberKey()
}

/** NavigatorStore's start as PhoneVerificationModel names it. */
fun NavigatorStore.Companion.startingAt(root: Any?): NavigatorStore = create(root)

/**
 * The cradle's phone-number step: PhoneVerificationModel's number and publish state drawn by
 * SetPhoneNumber, the country picker (CountryPickerDialog) over it while open; [phoneNumberSet] once
 * the number is published (PublishPhoneNumber, v2/account/update).
 */
@Composable
fun SetPhoneNumberRoot(phoneNumberSet: () -> Unit) {
    val model = rememberWithComponent { scope ->
        PhoneVerificationModel(scope.asHolder(), PublishPhoneNumber(getLoginManagerRef()))
    }
    val state by model.state.collectAsState()

    model.effects.collectWithLifecycle {
        when (it) {
            PhoneNumberSelection.PhoneNumberSet -> phoneNumberSet()
        }
    }

    state.navigator.PresentScreens { (screen) ->
        when (screen as SetPhoneNumberKey) {
            SetPhoneNumberKey.Initial -> SetPhoneNumber(
                state.phoneNumber,
                state.publishState,
                model::localNumberChange,
                model::openCountryPicker,
                model::setPhoneNumber,
                // SetPhoneNumber draws no control that opens the terms.
                openTermsAndPolicy = {},
            )
            SetPhoneNumberKey.CountryPicker -> CountryPickerDialog(model::selectCountry, model::closeCountryPicker)
        }
    }
}
