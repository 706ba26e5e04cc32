/*
 * Collecting delegates to combineInternal with a FlowScope built from the concurrent and lazy
 * flags.
 */
package unnamed

class CombinedFlow2(
  val flows: Array<BaseFlow>,
  val concurrent: Boolean,
  val lazy: Boolean
) : BaseFlow {

  override suspend fun collect(collector: FlowCollector5) {
    combineInternal(
      collector,
      FlowScope(null, concurrent, lazy),
      ArrayFactory(flows, 3),
      flows
    )
  }
}
