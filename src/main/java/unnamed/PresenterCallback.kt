package unnamed

/**
 * Callbacks into a presenter, chosen by [kind]. Kind 2 is the sign-in root's Google result sink
 * (SignInRoot.ProgressDialog): the result of Google's sign-in activity goes to the view
 * model as SignInAction.GoogleResponse.
 */
class PresenterCallback(@JvmField val viewModel: SignInViewModel, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind.toInt()) {
            2 -> viewModel.onAction(SignInAction.GoogleResponse(result as ActivityResultData))
            else -> throw IllegalArgumentException("PresenterCallback: no callback of kind $kind")
        }
    }
}
