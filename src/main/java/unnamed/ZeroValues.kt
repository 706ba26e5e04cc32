/*
 * Holds an integer zero, exposed to Java as a static field.
 */
package unnamed

object ZeroValues {
  @JvmField
  val ZERO = 0.toInt()
}
