/*
 * A function object that returns the Boolean it was built with on every call.
 */
package unnamed

private class ConstantBoolean(val value: Boolean) : () -> Boolean {
  override fun invoke() = value
}
