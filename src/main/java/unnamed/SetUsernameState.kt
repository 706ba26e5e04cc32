package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ValidationState.ValidationError.ValidationErrorType

/**
 * The username step's state (SetUsernamePresenter): the name as typed and its validation, which
 * SetUsernameContent reads as `validation`.
 */
data class SetUsernameState(
    val username: String,
    val validationState: ValidationState,
) {
    val validation: ValidationState get() = validationState
}

/** What SetUsernamePresenter hands the page: the name it published. */
sealed class UsernameEvent {
    data class Submitted(val username: String) : UsernameEvent()
}

/**
 * Builds the page's presenter from the object graph, starting from an empty name (which is too
 * short until typed) and publishing through the account repository.
 */
class SetUsernamePresenterFactory : (AppComponent, CoroutineScope) -> SetUsernamePresenter {
    override fun invoke(component: AppComponent, scope: CoroutineScope): SetUsernamePresenter =
        SetUsernamePresenter(
            scope.asHolder(),
            SetUsernameState("", ValidationState.ValidationError(ValidationErrorType.WRONG_LENGTH)),
            PublishUsername(component.getLoginManagerRef()),
        )
}

/**
 * The username field's filter: what is typed goes to the presenter lowercased (usernames are
 * published lowercased), so the field shows the name as it will be stored.
 */
class UsernameInputFilter : (String) -> String {
    override fun invoke(text: String): String = text.lowercase()
}
