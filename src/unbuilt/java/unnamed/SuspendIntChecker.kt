/*
 * Capability that answers, asynchronously, whether a given Int passes a check.
 */
package unnamed

interface SuspendIntChecker : BaseCapability {
    suspend fun check(value: Int): Boolean
}
