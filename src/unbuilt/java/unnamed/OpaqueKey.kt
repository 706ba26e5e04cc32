/*
 * Holds one string; data class equality follows that string.
 */
package unnamed

data class OpaqueKey(
  val key: String
)
