package unnamed

/**
 * The Klipy sticker and GIF API (base URL https://api.klipy.com/api/v1/<key>/), which GroupClient
 * implements. Each call takes page, per_page, customer_id, locale and content_filter; the two
 * search calls also take the query q.
 */
interface KlipyService {
    /** GET gifs/search. */
    suspend fun setGroupAppearance(
        id: String,
        firstValue: Int,
        secondValue: Int,
        firstText: String,
        secondText: String,
        thirdText: String,
    ): KlipyResponse

    /** GET stickers/trending. */
    suspend fun pokeGroup(
        firstValue: Int,
        secondValue: Int,
        firstText: String,
        secondText: String,
        thirdText: String,
    ): KlipyResponse

    /** GET stickers/search. */
    suspend fun reportGroup(
        id: String,
        firstValue: Int,
        secondValue: Int,
        firstText: String,
        secondText: String,
        thirdText: String,
    ): KlipyResponse

    /** GET gifs/trending. */
    suspend fun deleteGroup(
        firstValue: Int,
        secondValue: Int,
        firstText: String,
        secondText: String,
        thirdText: String,
    ): KlipyResponse
}
