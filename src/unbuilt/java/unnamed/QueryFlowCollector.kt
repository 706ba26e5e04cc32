/*
 * For each incoming string, builds a Query.Text, gets a results flow from the mapper's searcher,
 * and hands that flow to the collector.
 */
package unnamed

class QueryFlowCollector (

	private val collector: Qs0<g32<Ps0<g32<List<LightProfile>>>>>,

	private val mapper: SearchQueryMapper

) : Qs0<String> {

	override suspend fun f(value: String) {
		val text = value
		val searcher = mapper.searcher
		val query = Query.Text(text)
		val lightProfilesFlow = searcher.search(query)
		collector.f(lightProfilesFlow)
	}

}
