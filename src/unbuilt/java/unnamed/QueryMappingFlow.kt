/*
 * Wraps an upstream source of strings: calling a passes upstream a QueryFlowCollector, which turns
 * each string into search results for the given receiver.
 */
package unnamed

class QueryMappingFlow(private val upstream: Ps0<String>, private val mapper: SearchQueryMapper) : Ps0<g32<Ps0<g32<List<LightProfile>>>>> {

	override suspend fun a(collector: Qs0<g32<Ps0<g32<List<LightProfile>>>>>) {
		val upstream = this.upstream
		upstream.a(QueryFlowCollector(collector, mapper))
	}

}
