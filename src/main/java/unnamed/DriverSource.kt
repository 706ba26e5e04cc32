package unnamed

/**
 * One interest search backend (AniList, Deezer, F1 drivers, Pokémon, SteamSpy, TVmaze, Wikidata):
 * search returns the matches for the typed text. The object graph collects the searchers into
 * one set (AppComponent.provideInterestSearch).
 */
interface DriverSource {
    suspend fun search(query: String): List<Any>
}
