/*
 * Serializable pair of a species name and its resource URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PokemonSpecies(val name: String, val url: String)
