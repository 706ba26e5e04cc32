/*
 * Holds a list of ids and prints them labelled as Params.
 */
package unnamed

data class IdListParams(val ids: List<String>) {

  override fun toString(): String = "Params(ids=$ids)"
}
