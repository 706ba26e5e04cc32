package unnamed

/**
 * The sign-in popup's callbacks (SignInRoot.ProgressDialog hands them to DialogBody), bound to the
 * view model and chosen by kind. guess: the popup offers the other providers (16 Google,
 * 17 Facebook, 18 Snapchat) and 19 closes it.
 */
class ActionRef(@JvmField val viewModel: SignInViewModel, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        viewModel.onAction(
            when (kind.toInt()) {
                16 -> SignInAction.GoogleClicked
                17 -> SignInAction.FacebookClicked
                18 -> SignInAction.SnapchatClicked
                19 -> SignInAction.ClosePopUp
                else -> throw IllegalArgumentException("ActionRef: no action of kind $kind")
            }
        )
    }
}
