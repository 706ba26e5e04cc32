/*
 * Supplies a CookieStore that drops saved cookies and always loads an empty list; begin returns a
 * new instance each call.
 */
package unnamed

object CookieStoreFactory {

    fun begin(): CookieStore {
        return EmptyCookieStore()
    }

    class EmptyCookieStore : CookieStore {

        override fun saveCookies(
            url: CookieUrl,
            cookies: List<StoredCookie>
        ): Unit = Unit

        override fun loadCookies(url: CookieUrl): List<StoredCookie> {
            return emptyList()
        }
    }
}
