package unnamed

/**
 * The result of a call that may fail: [Success] holds the value, [Failure] the throwable.
 * Callers build one in a try/catch and branch on the two kinds.
 */
sealed class Outcome {
    /** The throwable of a failure, or null for a success. */
    fun exceptionOrNull(): Throwable? = (this as? Failure)?.error

    companion object {
        /** The throwable of a failed outcome, or null when [outcome] is not a failure. */
        @JvmStatic
        fun exceptionOrNull(outcome: Any?): Throwable? = when (outcome) {
            is Failure -> outcome.error
            is FailureResult -> outcome.error
            else -> null
        }

        @JvmStatic
        fun exceptionOf(outcome: Any?): Throwable? = exceptionOrNull(outcome)
    }
}

class Success(@JvmField val value: Any?) : Outcome() {
    override fun equals(other: Any?): Boolean = other is Success && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Success($value)"
}

class Failure(@JvmField val error: Throwable) : Outcome() {
    /** The same throwable as [error], under the names other callers read. */
    @JvmField val exception: Throwable = error
    @JvmField val cause: Throwable = error

    override fun equals(other: Any?): Boolean = other is Failure && other.error == error

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "Failure($error)"
}
