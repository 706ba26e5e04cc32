/*
 * Ignores its argument and builds a new CacheDisposable from the stored flow, key and consumer on
 * every call.
 */
package unnamed

internal class ResultMappingLambda(private val flow: ValueSource<Any>,
                                   private val key: Any,
                                   private val consumer: ValueConsumer<Any>) :
    Function1<Any, CacheDisposable> {
  override fun invoke(value: Any): CacheDisposable {
    return CacheDisposable(flow, key, consumer)
  }
}
