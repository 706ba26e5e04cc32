/*
 * Immutable value holding a required plan, plus an optional next plan and Throwable that both
 * default to null.
 */
package unnamed

data class ConnectResult(
    val plan: o7f,
    val nextPlan: cf3? = null,
    val throwable: Throwable? = null,
)
