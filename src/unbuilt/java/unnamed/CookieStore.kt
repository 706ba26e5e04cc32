package unnamed

/**
 * Interface for storing cookies
 */
interface CookieStore {

    /**
     * Stores/updates cookies for urls.
     */
    fun saveCookies(url: CookieUrl, cookies: List<StoredCookie>)

    /**
     * Gets cookies (if any) for the given url.
     */
    fun loadCookies(url: CookieUrl): List<StoredCookie>


    /**
     * EMPTY discards saved cookies, and loading from it always returns an empty list.
     */
    companion object {

        // JvmField exposes EMPTY to Java as a static field.
        @JvmField
        val EMPTY: CookieStore = CookieStoreFactory.begin()
    }
}
