/*
 * Applies an edited SMS code to PhoneSignInRootPresenter. Input longer than six characters changes
 * nothing. A six-character code also launches SubmitSmsCodeAction. Any accepted input is stored in
 * the state.
 */
package unnamed

class SmsCodeChangeFunction(receiver: Any) :
    by0(1, receiver, PhoneSignInRootPresenter::class.java, "smsCodeChange", "smsCodeChange(Ljava/lang/String;)V", 0),
    (String) -> Unit {
    override fun invoke(value: String) {
        val presenter = b_3 as PhoneSignInRootPresenter
        // For example, "1234567" has length 7 and returns without touching state.
        if (value.length <= 6) {
            // A complete code is submitted right away
            if (value.length == 6) {
                CoroutineHelpers.launch(presenter.scope, null, null, SubmitSmsCodeAction(presenter, value, null), 3);
            }
            val stateFlow = presenter.state
            // Retries with the latest value until compareAndSet succeeds, so an update made in
            // between is not overwritten.
            while (true) {
                val oldValue = stateFlow.value;

                val old = (oldValue as PhoneVerificationUiState)
                val state = old.state
                var verificationState: PhoneVerificationState? = state;
                // An Error state becomes Idle on each edit, and other states are kept.
                if (state is PhoneVerificationState.Error) {
                    verificationState = null;
                }
                if (verificationState == null) {
                    verificationState = PhoneVerificationState.Idle
                }
                if (stateFlow.compareAndSet(oldValue, old.copy(smsCode = value, state = verificationState))) {
                    return;
                }
            }
        }
    }
}
