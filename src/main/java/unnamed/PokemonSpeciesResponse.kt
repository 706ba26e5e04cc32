package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of PokeAPI's pokemon-species list as PokemonInterestSearcher reads it (serial name
 * PokemonInterestSearcher.Response, one required element "results").
 */
@Serializable
data class PokemonSpeciesResponse(val results: List<PokemonSpecies>)
