/*
 * Shows the phone sign-in flow, driven by one presenter whose state flow is collected and whose
 * effects stream reports completion. The state's navigation picks which screen is shown: phone
 * number, SMS code or the country picker dialog. Each screen's actions call presenter methods. A
 * Completed effect passes the user id to signedIn.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun PhoneSignInRoot(
    signedIn: (UserId) -> Unit,
    close: () -> Unit
) {
    val presenter = rememberWithComponent { presenterScope ->
        phoneSignInPresenter(presenterScope)
    }
    // Because this is delegated with by, each new stateFlow value makes this function recompose.
    val state by presenter.stateFlow.collectAsState()

    // Only Completed is handled: the signed-in account is handed to the caller.
    presenter.effects.collectWithLifecycle {
        when (it) {
            is PhoneSignInEvent.Completed -> {
                signedIn(it.userId)
            }
        }
    }

    // Which screen is shown follows state.navigation, and close is passed straight through.
    state.navigation.PresentScreens(
        onClose = close
    ) { (screenState) ->
        when (screenState) {
            ScreenState.PhoneNumberScreen -> PhoneNumberScreen(
                state.verificationState,
                state.phoneNumber,
                presenter::onPhoneNumberChange,
                presenter::requestVerificationCode,
                presenter::openCountryPicker,
                presenter::clearInput
            )
            is ScreenState.SmsCodeScreen -> SmsCodeScreen(
                state.verificationState,
                state.smsCode,
                screenState.resendSmsTimestampMs,
                presenter::onSmsCodeChange,
                presenter::resendSmsCode,
                presenter::backToPhoneNumber
            )
            // The picker gets only two callbacks, selectCountry and closeCountryPicker, and both
            // go to the presenter.
            ScreenState.CountryPickerScreen -> CountryPickerDialog(
                presenter::selectCountry,
                presenter::closeCountryPicker
            )
        }
    }
}
