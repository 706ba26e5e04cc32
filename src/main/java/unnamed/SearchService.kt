package unnamed

/** The user-search API that SearchServiceImpl implements: GET v1/search/users?query=... */
interface SearchService {
    suspend fun search(query: String): List<LightProfile>
}
