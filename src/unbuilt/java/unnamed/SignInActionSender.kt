/*
 * Exposes the view model's sendAction as a suspending function value, passing each action through
 * and returning its result.
 */
package unnamed

internal class SignInActionSender(
  private val receiver: SignInViewModel
) : suspend (SignInAction) -> Any? {
  override suspend fun invoke(action: SignInAction): Any? {
    return receiver.sendAction(action)
  }
}
