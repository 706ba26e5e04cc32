/*
 * Merges caller-supplied location groups with predefined data from the repository, re-keying the
 * predefined entries through the catalog before combining them.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

class GetPredefinedGroups(
    val repository: PredefinedDataRepository,
    val catalog: GroupCatalog
) : UseCase<ImmutableMap<GeoPoint, List<GroupMediaCandidate>>, ImmutableMap<GeoPoint, List<GroupMediaCandidate>>>() {
    override suspend fun doWork(b: ImmutableMap<GeoPoint, List<GroupMediaCandidate>>): ImmutableMap<GeoPoint, List<GroupMediaCandidate>> {
        // Requests as many predefined items as the input holds in total, e.g. groups of 2 and 3
        // candidates ask for 5.
        val map = repository.providePredefinedData(b.values.sumOf { it.size })
        val a = map.mapKeys { catalog.resolve(it.key) }

        // Merge the given groups with the predefined ones, joining lists that share a key
        return (b.entries.toList() + a.entries).groupBy {
            it.key
        }.mapValues { p0 ->
            p0.value.map { it.value }.flatten()
        }.toImmutableMap()
    }
}
