package unnamed

/**
 * Adapts the presenter's clearInput() (one screen back) into a no-argument callback.
 */
internal class BackNavigation(private val receiver: PhoneSignInRootPresenter) : () -> Unit {
  public override operator fun invoke(): Unit = receiver.clearInput()
}
