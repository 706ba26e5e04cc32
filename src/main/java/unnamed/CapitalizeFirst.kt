package unnamed

// Maps a string to its first character in upper case, or to "" when it is empty.
class CapitalizeFirst : (String) -> String {
    /**
     * "abc" gives "A". Some letters grow when upper-cased, e.g. "ß" gives "SS".
     */
    override fun invoke(it: String): String =
        it.firstOrNull()?.toString()?.uppercase() ?: ""
}
