/*
 * Emits, for each string set from the upstream flow, a list of only the entries whose text before
 * the first underscore equals the prefix.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactFilterFlow(private val upstream: Flow<Set<String>>, private val prefix: String) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(object : FlowCollector<Set<String>> {
            override suspend fun emit(value: Set<String>) {
                val filteredList = value.filter {
                    // With no underscore the whole string is compared, so "abc" matches prefix
                    // "abc".
                    it.substringBefore("_") == prefix
                }
                collector.emit(filteredList)
            }
        })
    }

}
