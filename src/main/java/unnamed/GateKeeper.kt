/*
 * Immutable record pairing a name with a boolean value, compared by both fields.
 */
package unnamed

data class GateKeeper(val name: String, val value: Boolean)
