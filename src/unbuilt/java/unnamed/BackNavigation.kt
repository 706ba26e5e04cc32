/*
 * Callable wrapper that forwards each invocation to the presenter's back method.
 */
package unnamed

internal class BackNavigation(private val receiver: PhoneSignInRootPresenter) : () -> Unit {
  public override operator fun invoke(): Unit = receiver.back()
}
