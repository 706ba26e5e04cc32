/*
 * Creates a SetUsernamePresenter through the scope's presenterFactory, seeded with two empty
 * strings and a WRONG_LENGTH error, so the initial state already shows that validation error.
 */
package unnamed

class ComponentStateFactory : (ComposeScope, CoroutineScopeHolder) -> SetUsernamePresenter {

    override fun invoke(p1: ComposeScope, p2: CoroutineScopeHolder): SetUsernamePresenter {
        return p1.presenterFactory.invoke(
            p2,
            UsernameState(
                "",
                "",
                UsernameValidation.ValidationErrorState(
                    UsernameValidation.ValidationErrorState.ValidationErrorType.WRONG_LENGTH
                )
            )
        )
    }
}
