package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/*
 * The settings' pages that change the account's username and personal name (ChangeUsernamePage,
 * ChangePersonalNamePage) are built on the preparation steps' presenters (SetUsernamePresenter,
 * SetPersonalNameViewModel); what the pages name and no file holds is written here from their calls.
 */

/** The object graph, as the settings' pages read it. */
object LocalAppComponent {
    val current: AppComponent @Composable get() = remember { getAppComponent() }
}

val LocalAppContainer = LocalAppComponent

/** What a page hides before it closes: the keyboard. */
class PageController(private val keyboard: SoftwareKeyboardController?) {
    fun setShown(shown: Boolean) {
        if (!shown) keyboard?.hide()
    }
}

object LocalPageController {
    val current: PageController @Composable get() = PageController(LocalSoftwareKeyboardController.current)
}

/** The username page's state: the name as typed, how it stands, and the account's current name as the placeholder. */
data class UsernameState(val username: String, val validation: UsernameValidationState, val placeholder: String)

/** How a username stands, under the names the settings' page gives the username step's ValidationState. */
sealed class UsernameValidationState {
    data object IdleState : UsernameValidationState()
    data object InProgressState : UsernameValidationState()
    data object ErrorState : UsernameValidationState()
    data object Success : UsernameValidationState()
    data class ValidationErrorState(val reason: Reason) : UsernameValidationState() {
        enum class Reason {
            WRONG_LENGTH, TAKEN, STARTS_WITH_DOT, STARTS_WITH_UNDERSCORE, ENDS_WITH_DOT, ENDS_WITH_UNDERSCORE, CONSECUTIVE_DOTS, CONSECUTIVE_UNDERSCORES,
        }
    }
}

/** What the username page does once: close, the name saved. */
sealed class SetUsernameEvent {
    data object Completed : SetUsernameEvent()
}

/**
 * The username page's presenter: the username step's (SetUsernamePresenter, which publishes the
 * name through the account update) with its state as the page reads it; the account's current
 * username is the placeholder.
 */
class ChangeUsernamePresenter(component: AppComponent) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val step = SetUsernamePresenterFactory()(component, scope)
    private val current = component.provideObserveAccount().scope.replayCache.firstOrNull()?.username.orEmpty()
    private val saved = MutableStateFlow(false)
    private val completed = Channel<SetUsernameEvent>(Channel.BUFFERED)

    init {
        // The step's events are taken as they come, so none is lost while the page's collector restarts.
        step.eventFlow.filterNotNull().onEach {
            saved.value = true
            completed.send(SetUsernameEvent.Completed)
        }.launchIn(scope)
    }

    val state: StateFlow<UsernameState> = combine(step.state, saved) { state, done ->
        UsernameState(state.username, if (done) UsernameValidationState.Success else state.validationState.toUsernameValidation(), current)
    }.stateIn(scope, SharingStarted.Eagerly, UsernameState("", step.state.value.validationState.toUsernameValidation(), current))

    val events: Flow<SetUsernameEvent?> = completed.receiveAsFlow()

    fun usernameUpdate(username: String) = step.updateUsername(username)

    fun setUsername() = step.submit()
}

fun ValidationState.toUsernameValidation(): UsernameValidationState = when (this) {
    ValidationState.Idle -> UsernameValidationState.IdleState
    ValidationState.InProgress -> UsernameValidationState.InProgressState
    ValidationState.Error -> UsernameValidationState.ErrorState
    is ValidationState.ValidationError -> UsernameValidationState.ValidationErrorState(
        UsernameValidationState.ValidationErrorState.Reason.valueOf(type.name),
    )
}

/** The personal-name page's state: the names as typed, the account's current ones as placeholders, whether it may save and how saving stands. */
data class ChangePersonalNameState(
    val firstName: String,
    val lastName: String,
    val firstNamePlaceholder: String,
    val lastNamePlaceholder: String,
    val canSave: Boolean,
    val isUpdating: UpdateStatus,
) {
    sealed class UpdateStatus {
        data object Idle : UpdateStatus()
        data object Updating : UpdateStatus()
        data object Loaded : UpdateStatus()
        data object Failed : UpdateStatus()
    }
}

/** What the personal-name page does once: close, the names saved. */
sealed class ChangePersonalNameEvent {
    data object Close : ChangePersonalNameEvent()
}

/**
 * The personal-name page's view model: the personal-name step's (SetPersonalNameViewModel, which
 * saves the names through the account update), with the account's current names as placeholders.
 */
class ChangePersonalNameViewModel(container: AppComponent) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val account = container.provideObserveAccount().scope.replayCache.firstOrNull()
    private val step = SetPersonalNameViewModel(
        scope,
        SetPersonalNameState("", "", "", "", SetPersonalNameState.Status.Idle),
        container.getLoginManagerRef(),
    )
    private val saved = MutableStateFlow(false)
    private val closed = Channel<ChangePersonalNameEvent>(Channel.BUFFERED)

    init {
        // The step's effects are taken as they come, so none is lost while the page's collector restarts.
        step.effects.onEach {
            saved.value = true
            closed.send(ChangePersonalNameEvent.Close)
        }.launchIn(scope)
    }

    val state: StateFlow<ChangePersonalNameState> = combine(step.state, saved) { state, done -> state.toChange(done) }
        .stateIn(scope, SharingStarted.Eagerly, step.state.value.toChange(false))

    val events: Flow<ChangePersonalNameEvent> = closed.receiveAsFlow()

    fun onFirstNameChange(name: String) = step.accept(SetPersonalNameMessage.FirstNameChanged(name))

    fun onLastNameChange(name: String) = step.accept(SetPersonalNameMessage.LastNameChanged(name))

    fun save() = step.accept(SetPersonalNameMessage.NextClicked)

    private fun SetPersonalNameState.toChange(done: Boolean) = ChangePersonalNameState(
        firstName,
        lastName,
        account?.firstName.orEmpty(),
        account?.lastName.orEmpty(),
        status == SetPersonalNameState.Status.Valid,
        when {
            done -> ChangePersonalNameState.UpdateStatus.Loaded
            status == SetPersonalNameState.Status.Saving -> ChangePersonalNameState.UpdateStatus.Updating
            status == SetPersonalNameState.Status.Error -> ChangePersonalNameState.UpdateStatus.Failed
            else -> ChangePersonalNameState.UpdateStatus.Idle
        },
    )
}

/** A view model's one-off events, handed to [block] while the page is shown ([key]: the view model). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun <T : Any> CollectEvents(events: Flow<T?>, key: Any?, block: suspend (T) -> Unit) = CollectEvents(events, block)

/** The username page's field: the page's one-line field, its keyboard action submitting. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun UsernameEdit(
    modifier: Modifier,
    username: String,
    onChange: (String) -> Unit,
    placeholder: String,
    fontSize: TextUnit,
    textAlign: TextAlign,
    keyboardType: KeyboardType,
    capitalization: KeyboardCapitalization,
    onSubmit: () -> Unit,
) = InputField(modifier = modifier, value = username, onValueChange = onChange, placeholder = placeholder, fontSize = fontSize, keyboardType = keyboardType, onImeAction = onSubmit)

/** The personal-name page's fields: the page's one-line field. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    fontSize: TextUnit,
    capitalization: KeyboardCapitalization,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
    onImeAction: () -> Unit,
) = InputField(modifier = modifier, value = value, onValueChange = onValueChange, placeholder = placeholder, fontSize = fontSize, keyboardType = keyboardType, imeAction = imeAction, onImeAction = onImeAction)

/** The change pages' spacings, as steps of the theme's size scale (guess: which step each is). */
val AppColors.closeButtonPadding: Dp get() = radius5.dp
val AppColors.screenPadding: Dp get() = radius9.dp
val AppColors.buttonTopPadding: Dp get() = radius12.dp
val AppColors.buttonBottomPadding: Dp get() = radius9.dp
val AppColors.buttonTextPadding: Dp get() = radius9.dp
val AppColors.smallSpacing: Dp get() = radius5.dp
val AppColors.mediumSpacing: Dp get() = radius9.dp
val AppColors.horizontalPadding: Dp get() = radius9.dp
val AppColors.largeSpacing: Dp get() = radius12.dp
val AppColors.bottomSpacing: Dp get() = radius9.dp
