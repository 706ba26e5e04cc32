package unnamed

/**
 * F only types the implementation; fetch does not use it.
 */
interface Fetcher<F: ApplicationCall, T> {

    suspend fun fetch(request: FetchRequest): T
}
