/*
 * Wraps the view model's sendAction as a suspend function value and returns its result.
 */
package unnamed

class SignInActionFunction2(private val presenter: SignInViewModel) : suspend (SignInAction) -> Any? {
        override suspend fun invoke(action: SignInAction): Any? = presenter.sendAction(action)
    }
