package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

class PokemonInterestSearcher(private val client: HttpClient) : DriverSource {

    private val service: PokemonInterestSearcher by lazy { this }

    /**
     * @param query texto buscado en los nombres de las especies.
     * @return Hasta 15 nombres que coinciden con [query].
     */
    override suspend fun search(query: String): List<String> {
        // Every call fetches the full list and filters it locally.
        val entries = service.fetchSpeciesList()
        return entries
            .asSequence()
            .filter { it.name.contains(query, ignoreCase = true) }
            .take(15)
            .map { entry -> entry.name }
            .toList()
    }

    /**
     * A failed status or any thrown error other than cancellation gives an empty list, the same as no matches.
     */
    suspend fun fetchSpeciesList(): List<PokemonSpecies> = try {
        client.get("https://pokeapi.co/api/v2/pokemon-species") {
            url { }
        }.takeIf { it.status.isSuccess() }
            ?.body<PokemonSpeciesResponse>()
            ?.results
            ?: emptyList()
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        emptyList()
    }

}
