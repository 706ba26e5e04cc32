package unnamed

/// A function reference that calls ``PhoneSignInRootPresenter/requestVerificationCode()``
/// on the provided presenter when invoked.
internal class SendSmsCodeAction(
    private val receiver: PhoneSignInRootPresenter
): () -> Unit {
    /**
     * Holds no state; every call triggers requestVerificationCode again on the same presenter.
     */
    override fun invoke() {
        receiver.requestVerificationCode()
    }
}
