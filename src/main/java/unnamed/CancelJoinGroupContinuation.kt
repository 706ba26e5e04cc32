/*
 * Marks the sign-up flow as finished by setting the presenter's sign-up step to completed.
 */
package unnamed

class CancelJoinGroupContinuation(
    private val presenter: CradleRootPresenter,
) {
    suspend fun run() {
        val signUpLocalStore = presenter.signUpAccount
        signUpLocalStore.setSignUpStep(SignUpAccount.SignUpStep.Completed)
    }
}
