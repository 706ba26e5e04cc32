package unnamed

/**
 * Throws for code paths that a complete when or a checked state should never reach.
 */
object Unreachable {
    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwUnsupported(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun trap(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun raise(): Nothing = throw NoWhenBranchMatchedException()

    /** A failed require: IllegalArgumentException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalContext(): Nothing = throw IllegalStateException()
}
