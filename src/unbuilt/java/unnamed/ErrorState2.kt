/*
 * Model supplier whose create returns the StateFlags it was built with, unchanged.
 */
package unnamed

data class ErrorState2(
    private val featureFlags: StateFlags,
) : ModelSupplier() {
    override fun create(): StateFlags = featureFlags

    override fun toString(): String = "Error(featureFlags=$featureFlags)"
}
