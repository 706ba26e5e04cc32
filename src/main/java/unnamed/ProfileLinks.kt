/*
 * Builds and parses profile links under one fixed rooms profile prefix. buildProfileLink
 * percent-encodes the username through encodeUsername and can add a preview query. parseProfileUrl
 * strips the prefix, any query and fragment, and keeps the single remaining path segment. It
 * returns that segment as-is, without decoding, and only when encodeUsername accepts it.
 */
package unnamed

object ProfileLinks {
    val UNRESERVED_CHARS = ('a'..'z') +
        ('A'..'Z') +
        ('0'..'9') +
        listOf('-', '.', '_', '~')

    fun parseProfileUrl(
        url: String,
    ): String? {
        val rest = url

        if (!rest.startsWith("https" + "://" + "rooms.example/u/")) {
            return null
        }

        // The query is cut before the fragment, so a fragment that comes after a query is already
        // gone by the second cut.
        val suffix = rest.removePrefix("https" + "://" + "rooms.example/u/")
            .substringBefore('?')
			.substringBefore('#')
        // An empty id or one with more than one path segment, such as a/b, is rejected.
        if (suffix.isEmpty() || suffix.contains('/')) {
            return null
        }
        val profileId = suffix
		// encodeUsername serves only as a check here, rejecting ids with surrounding whitespace.
		// Its encoded result is discarded.
		if (encodeUsername(profileId) == null) {
            return null
        }
        return profileId
    }

    fun buildProfileLink(
        username: String,
        withPreview: Boolean,
    ): String? {
        val profileId = encodeUsername(username) ?: return null
        val previewSuffix = if (withPreview) {
            "?profilePreview=1"
        } else {
            ""
        }
        return "https" + "://" + "rooms.example/u/" + profileId + previewSuffix
    }

    /**
     * Encodes each UTF-8 byte: bytes that are unreserved ASCII characters stay as they are, and
     * all other bytes become uppercase %XX. For example, "a b" becomes a%20b and é becomes %C3%A9.
     */
    fun encodeUsername(username: String): String? {
        val normalized = username.trim()
        // Returns null for empty names and for names with leading or trailing whitespace, rather
        // than trimming them.
        if (normalized.isEmpty() || normalized != username) {
            return null
        }
		val bytes = normalized.encodeToByteArray()
        return bytes.joinToString(separator = "") { byte ->
            val value = byte.toInt() and 0xFF
            val char = value.toChar()
            if (UNRESERVED_CHARS.contains(char)) {
                char.toString()
            } else {
                "%" + value.toString(16).uppercase().padStart(2, '0')
            }
        }
    }
}
