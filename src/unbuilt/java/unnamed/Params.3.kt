/*
 * A value pairing a query string with an integer index.
 */
package unnamed

data class Params(
  val query: String,
  val index: Int,
)
