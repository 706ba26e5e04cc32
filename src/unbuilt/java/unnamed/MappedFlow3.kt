/*
 * Adapts a flow of nullable LightProfile values into a flow of Result<LightProfile>. Each non-null
 * upstream value passes through as a success. Each null triggers source.fetchUser(key), and a
 * successful fetch is mapped to a LightProfile built from eight profile fields. Every collect call
 * starts a new collection of upstream, and outputs keep upstream order.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow3(
    private val upstream: Flow<LightProfile?>,
    private val source: ProfileRepository,
    private val key: String
) : Flow<Result<LightProfile>> {
    override suspend fun collect(collector: FlowCollector<Result<LightProfile>>) {
        upstream.collect(MappingCollector(collector, source, key))
    }

    private class MappingCollector(
        private val collector: FlowCollector<Result<LightProfile>>,
        private val source: ProfileRepository,
        private val key: String
    ) : FlowCollector<LightProfile?> {
        override suspend fun emit(value: LightProfile?) {
            // A missing value is loaded from the repository and reduced to its light form.
            val outcome = if (value != null) Result.success(value) else {
                // A failed fetch is emitted as that failure rather than thrown. Every null fetches
                // again because nothing is cached, and the next upstream value waits until this
                // emit finishes.
                source.fetchUser(key).map { profile ->
                    LightProfile(
                        profile.id,
                        profile.username,
                        profile.firstName,
                        profile.lastName,
                        profile.displayName,
                        profile.bio,
                        profile.picture,
                        profile.createdAt
                    )
                }
            }
            collector.emit(outcome)
        }
    }
}
