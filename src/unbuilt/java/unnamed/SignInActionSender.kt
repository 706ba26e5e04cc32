/*
 * Lets a SignInRootController act as a suspend function, forwarding each action to
 * sendActionInternal.
 */
package unnamed

internal class SignInActionSender(
  private val receiver: SignInRootController
) : suspend (SignInRootAction) -> Any? {
  override suspend fun invoke(action: SignInRootAction): Any? {
    return receiver.sendActionInternal(action)
  }
}
