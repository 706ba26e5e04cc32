/*
 * Callable that pairs a hash of the upstream value with the action's result for a given flag.
 */
package unnamed

class CombinedHashLambda(
    private val upstream: FlowSource,
    private val action: suspend (Boolean) -> Int
) {
    suspend operator fun invoke(value: Boolean): HashResult {
        val upstreamValue = runScoped { upstream.getValue() }
        // A null upstream value hashes to 0.
        val hash1 = upstreamValue?.hashCode() ?: 0
        val hash2 = action(value)
        return HashResult(hash1, hash2, upstreamValue)
    }
}
