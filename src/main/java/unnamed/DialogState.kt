package unnamed

/**
 * A popup over the sign-in screens (SignRootState.popUp), drawn by SignInRoot.ProgressDialog
 * with the provider buttons' progress. Nothing in the build opens one yet.
 */
class DialogState(val text: DialogText)
