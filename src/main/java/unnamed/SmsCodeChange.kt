package unnamed

/**
 * Signs in with [code] when a verification code has been sent; otherwise does nothing.
 */
internal suspend fun smsCodeChange(presenter: PhoneSignInRootPresenter, code: String) {
    val registration = presenter.signInByPhone
    val currentState = registration.verificationStates.value
    when (currentState) {
        is PhoneAuthRepository.State.CodeSent -> {
            // A null credential ends here without sign-in; the phone number comes from the
            // CodeSent state, not from the input.
            val credential = registration.requestVerificationCode.credentialFor(code) ?: return
            registration.signInWithCredentials.handleCredentials(
                SignInWithCredentials.SignInMethod.PhoneNumber(currentState.phoneNumber, credential),
            )
        }
        else -> return
    }
}
