package unnamed

/**
 * Throw helpers: a failed check (IllegalStateException), a failed require
 * (IllegalArgumentException) or a when with no matching branch.
 */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noMatch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}
