package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * SetPersonalNamePage's form: the names as typed, the display name and button text it is opened
 * with, and where it stands: Idle until both names are filled in, Valid then (the button is
 * enabled only then), Saving while setName runs, Error after an empty name is submitted or the save
 * fails (the page shows its name error).
 */
data class SetPersonalNameState(
    val firstName: String,
    val lastName: String,
    val displayName: String,
    val buttonText: String,
    val status: Status,
) {
    sealed class Status {
        data object Idle : Status()

        data object Valid : Status()

        data object Saving : Status()

        data object Error : Status()
    }

    val isComplete: Boolean get() = firstName.isNotBlank() && lastName.isNotBlank()
}

/** What the page hands its view model: an edit of either name, the submit, and setName's failure. */
sealed class SetPersonalNameMessage {
    data class FirstNameChanged(val name: String) : SetPersonalNameMessage()

    data class LastNameChanged(val name: String) : SetPersonalNameMessage()

    data object NextClicked : SetPersonalNameMessage()

    data object SaveFailed : SetPersonalNameMessage()
}

sealed class SetPersonalNameEffect {
    data class NameSaved(val firstName: String, val lastName: String) : SetPersonalNameEffect()
}

/** setName's name for the view model (SetNameCoroutine). */
typealias SetPersonalNamePresenter = SetPersonalNameViewModel

/**
 * The personal-name step's view model: the page's edits fold into [state]; a complete name is saved
 * through setName (the account repository's update, v2/account/update), and NameSaved follows.
 */
class SetPersonalNameViewModel(
    private val scope: CoroutineScope,
    initialState: SetPersonalNameState,
    val profileRepository: FriendManager,
) {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<SetPersonalNameState> = mutableState.asStateFlow()
    val effects: MutableSharedFlow<SetPersonalNameEffect> = ChannelFactory.create(capacity = 16)

    fun accept(message: SetPersonalNameMessage) {
        when (message) {
            is SetPersonalNameMessage.FirstNameChanged -> edit { it.copy(firstName = message.name) }
            is SetPersonalNameMessage.LastNameChanged -> edit { it.copy(lastName = message.name) }
            SetPersonalNameMessage.NextClicked -> submit()
            SetPersonalNameMessage.SaveFailed -> mutableState.update { it.copy(status = SetPersonalNameState.Status.Error) }
        }
    }

    private fun edit(change: (SetPersonalNameState) -> SetPersonalNameState) {
        mutableState.update { current ->
            // The names stay as they are while they are being saved.
            if (current.status == SetPersonalNameState.Status.Saving) return@update current
            val edited = change(current)
            edited.copy(status = if (edited.isComplete) SetPersonalNameState.Status.Valid else SetPersonalNameState.Status.Idle)
        }
    }

    private fun submit() {
        val current = mutableState.value
        if (current.status == SetPersonalNameState.Status.Saving) return
        if (!current.isComplete) {
            mutableState.update { it.copy(status = SetPersonalNameState.Status.Error) }
            return
        }
        mutableState.update { it.copy(status = SetPersonalNameState.Status.Saving) }
        val names = current.copy(firstName = current.firstName.trim(), lastName = current.lastName.trim())
        scope.launch { setName(names, this@SetPersonalNameViewModel) }
    }
}
