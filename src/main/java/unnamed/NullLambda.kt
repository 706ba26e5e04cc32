/*
 * Singleton function that ignores its argument and always returns null.
 */
package unnamed

public object NullLambda : (Any?) -> Any? {
  public override operator fun invoke(value: Any?) : Any? = null
}
