package unnamed

/**
 * Represents a protocol that is used as URL schema, for example `http`, `https`, `ws` and so on.
 *
 * @property name is a name of this protocol
 * @property defaultPort is a default port that is used by this protocol
 */
public data class URLProtocol(public val name: String, public val defaultPort: Int) {
    init {
        // Only lowercase names are allowed, so byName keys match exactly. For example, "Http"
        // fails with IllegalArgumentException.
        name.forEach {
            require(it.lowercaseChar() == it) { "All characters should be lower case" }
        }
    }

    public companion object {
        /**
         * HTTP protocol representation.
         */
        public val HTTP: URLProtocol = URLProtocol("http", 80)

        /**
         * Maps a scheme name to its protocol, e.g. "wss" to port 443.
         */
        private val byName = listOf(
            HTTP,
            URLProtocol("https", 443),
            URLProtocol("ws", 80),
            URLProtocol("wss", 443),
            URLProtocol("socks", 1080)
        ).associateBy { it.name }
    }
}
