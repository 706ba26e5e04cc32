/*
 * Groups six optional ScrollScope-receiver actions; equality compares the lambdas by reference,
 * and Default leaves all six null.
 */
package unnamed

internal data class ScrollCallbacks(
    val onPrimary: (ScrollScope.() -> Unit)? = null,
    val onSecondary: (ScrollScope.() -> Unit)? = null,
    val onTertiary: (ScrollScope.() -> Unit)? = null,
    val onQuaternary: (ScrollScope.() -> Unit)? = null,
    val onQuinary: (ScrollScope.() -> Unit)? = null,
    val onSenary: (ScrollScope.() -> Unit)? = null,
) {
    companion object {
        val Default = ScrollCallbacks()
    }
}
