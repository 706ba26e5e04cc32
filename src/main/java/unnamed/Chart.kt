/*
 * Holds an id alongside an optional list of loaded tracks of any element type.
 */
package unnamed

data class Chart<E>(val id: Long, val loadedTracks: List<E>?)
