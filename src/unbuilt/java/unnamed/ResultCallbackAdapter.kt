package unnamed

class ResultCallbackAdapter(
    val delegate: SignInViewModel
) : Function1<ActivityResultData, Unit> {

    /**
     * Forwards each activity result to the view model as a Google sign-in response.
     */
    override fun invoke(result: ActivityResultData) {
        delegate.onAction(SignInAction.GoogleResponse(result))
    }
}
