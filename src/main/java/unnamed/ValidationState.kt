/*
 * Models the states of a validation check: idle, in progress, a rule failure carrying one specific
 * error type, or a general error with no detail attached.
 */
package unnamed

sealed class ValidationState {
    data object Idle : ValidationState()

    data object InProgress : ValidationState()

    data class ValidationError(val type: ValidationErrorType) : ValidationState() {
        enum class ValidationErrorType {
            WRONG_LENGTH,
            TAKEN,
            STARTS_WITH_DOT,
            STARTS_WITH_UNDERSCORE,
            ENDS_WITH_DOT,
            ENDS_WITH_UNDERSCORE,
            CONSECUTIVE_DOTS,
            CONSECUTIVE_UNDERSCORES,
        }
    }

    data object Error : ValidationState()
}
