/*
 * Suspend function that forwards each sign-in action to the presenter's sendActionInternal and
 * returns its result.
 */
package unnamed

class SignInActionFunction2(private val presenter: SignInRootPresenter) : suspend (SignInRootAction) -> Any? {
        override suspend fun invoke(action: SignInRootAction): Any? = presenter.sendActionInternal(action)
    }
