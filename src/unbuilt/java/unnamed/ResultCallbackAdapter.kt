/*
 * Forwards each activity result to the presenter as a Google sign-in result action.
 */
package unnamed

class ResultCallbackAdapter(
    val delegate: SignInRootPresenter
) : Function1<ActivityResultData, Unit> {

    override fun invoke(result: ActivityResultData) {
        delegate.onAction(SignInRootAction.HandleGoogleResult(result))
    }
}
