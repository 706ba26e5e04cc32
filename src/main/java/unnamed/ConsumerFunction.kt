/*
 * Wraps a side-effecting block as a function that runs it on its argument and returns that
 * argument unchanged.
 */
package unnamed

internal class ConsumerFunction(private val block: (Any) -> Unit) : Function1<Any, Any> {
  override fun invoke(value: Any): Any {
    block.invoke(value)
    return value
  }
}
