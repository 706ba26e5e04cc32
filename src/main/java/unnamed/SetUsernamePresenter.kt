/*
 * Keeps the state of a username form and publishes the chosen name. updateUsername filters and
 * validates each edit, then writes the username and its validation result into the shared state
 * flow. submit switches the state to InProgress and launches a coroutine in the given scope that
 * calls publishUsername.doWork, then either emits a Submitted event or records a Taken or Error
 * result. Each state change goes through a compareAndSet retry loop. While InProgress, both edits
 * and submissions are ignored.
 */
package unnamed

import unnamed.ValidationState.ValidationError.ValidationErrorType

class SetUsernamePresenter(
    val scope: CoroutineScopeHolder,
    initialState: SetUsernameState,
    val publishUsername: PublishUsername
) {
    private val eventChannel = ChannelFactory.create<UsernameEvent?>()

    val eventFlow: SharedFlow<UsernameEvent?> = AwaitHelpers.asEventFlow(eventChannel)

    private val mutableState = MutableStateFlowFactory.create(initialState)

    val state = AwaitHelpers.asStateFlow(mutableState)

    fun updateUsername(newUsername: String) {
        if (state.value.validationState is ValidationState.InProgress) return
        // Over-long input is dropped silently, so the state keeps the previous username.
        if (newUsername.length > MAX_LENGTH) return

        // Input with any character outside the allowed set is ignored entirely, e.g. "ab-c" leaves
        // state unchanged; the empty string is let through so the field can be cleared, and then
        // gets WRONG_LENGTH.
        if (Regex(VALID_CHARS).matches(newUsername) || newUsername.length == 0) {
            var errorType: ValidationErrorType? = null

            // The first matching check wins, so "_a." (length 3) reports WRONG_LENGTH, while
            // "_ab." reports STARTS_WITH_UNDERSCORE.
            if (newUsername.length < MIN_LENGTH) {
                errorType = ValidationErrorType.WRONG_LENGTH
            } else if (newUsername.startsWith("_")) {
                errorType = ValidationErrorType.STARTS_WITH_UNDERSCORE
            } else if (newUsername.startsWith(".")) {
                errorType = ValidationErrorType.STARTS_WITH_DOT
            } else if (newUsername.endsWith("_")) {
                errorType = ValidationErrorType.ENDS_WITH_UNDERSCORE
            } else if (newUsername.endsWith(".")) {
                errorType = ValidationErrorType.ENDS_WITH_DOT
            } else if (newUsername.contains("__")) {
                errorType = ValidationErrorType.CONSECUTIVE_UNDERSCORES
            } else if (newUsername.contains("..")) {
                errorType = ValidationErrorType.CONSECUTIVE_DOTS
            }

            // Retries until no other writer changed the state between the read and compareAndSet;
            // copy keeps the other fields.
            while (true) {
                val previous = mutableState.value

                val next = previous.copy(
                    username = newUsername,
                    validationState = if (errorType != null) {
                        ValidationState.ValidationError(
                            errorType
                        )
                    } else {
                        ValidationState.Idle
                    }
                )

                if (mutableState.compareAndSet(previous, next)) {
                    break
                }
            }
        }
    }

    fun submit() {
        val state = mutableState.value

        // Error is retryable as is, while ValidationError blocks submission until the username is
        // edited.
        when (state.validationState) {
            ValidationState.Idle, ValidationState.Error -> {
                // start
            }

            ValidationState.InProgress, is ValidationState.ValidationError -> {
                return
            }
        }

        // InProgress is set before launching, so later submit calls and edits return early during
        // the request.
        while (true) {
            val previous = mutableState.value

            val next = previous.copy(
                validationState = ValidationState.InProgress
            )

            if (mutableState.compareAndSet(previous, next)) {
                break
            }
        }

        // The username is read inside the coroutine, which is stable because edits are refused
        // while InProgress.
        CoroutineHelpers.launch(scope, block = {

            val params = PublishUsername.PublishUsernameParams(
                username = mutableState.value.username
            )

            when (publishUsername.doWork(params)) {
                // State stays InProgress after success, so the form remains locked.
                PublishResult.Ok -> {
                    Analytics.track(AnalyticsEvent.AddNickname)
                    eventChannel.send(UsernameEvent.Submitted(mutableState.value.username))
                }

                // Taken becomes a ValidationError, forcing an edit before another submit.
                PublishResult.Taken -> {
                    while (true) {
                        val previous = mutableState.value

                        val next = previous.copy(
                            validationState = ValidationState.ValidationError(
                                ValidationErrorType.TAKEN
                            )
                        )

                        if (mutableState.compareAndSet(previous, next)) {
                            break
                        }
                    }
                }

                PublishResult.Error -> {
                    while (true) {
                        val previous = mutableState.value

                        val next = previous.copy(
                            validationState = ValidationState.Error
                        )

                        if (mutableState.compareAndSet(previous, next)) {
                            break
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val MIN_LENGTH: Int = 4
        const val MAX_LENGTH: Int = 30
        const val VALID_CHARS: String = "[A-Za-z0-9_.]+"
    }
}
