/*
 * Hosts the phone sign-in flow as a composable. It builds a presenter tied to the component,
 * collects its state, and shows the phone-number, SMS-code or country-picker screen that
 * state.state selects. Input callbacks on each screen go straight to presenter methods, so which
 * screen appears is driven only by that state. A separate sign-in flow reports verification
 * results, and a success is wrapped in a UserId and passed to signedIn.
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
    val state by presenter.stateFlow.collectAsState()

    // Only Success reacts; any other verification state is ignored here.
    CollectFlowEffect(presenter.signInByPhone) {
        when (it) {
            is PhoneVerificationState.Success -> {
                signedIn(UserId(it.userId))
            }
        }
    }

    PresentScreens(
        screenState = state.state,
        close = close
    ) { (screenState) ->
        when (screenState) {
            ScreenState.PhoneNumberScreen -> PhoneNumberScreen(
                state.phoneNumber,
                state.country,
                presenter::onPhoneNumberChange,
                presenter::requestVerificationCode,
                presenter::openCountryPicker,
                presenter::clearInput
            )
            is ScreenState.SmsCodeScreen -> SmsCodeScreen(
                state.phoneNumber,
                state.smsCode,
                screenState.resendSmsTimestampMs,
                presenter::onSmsCodeChange,
                presenter::resendSmsCode,
                presenter::backToPhoneNumber
            )
            ScreenState.CountryPickerScreen -> CountryPickerScreen(
                presenter::selectCountry,
                presenter::closeCountryPicker
            )
        }
    }
}
