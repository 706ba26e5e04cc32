package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * Splits URL-like strings into their components and offers helpers for their paths.
 */
internal object UrlPathParser {

    /**
     * Joins the non-empty path segments of [uri] with its separator.
     *
     * @return the joined path, or `null` if the path has no non-empty segments
     */
    fun toPath(uri: ParsedUri): String? {
        // Segments are split on '/', so an empty path or one made only of slashes gives null here.
        val segments = pathSegments(uri)
        if (segments.isEmpty()) return null

        // A non-empty segment list implies a non-null path, so the !! holds. Only a leading
        // separator is kept: "/a//b/" gives "/a/b".
        return segments.joinToString(
            uri.separator,
            if (uri.path!!.startsWith(uri.separator)) uri.separator else "",
        )
    }

    /**
     * Splits on '/' whatever the separator is, and drops empty segments. A null path gives an
     * empty list.
     */
    fun pathSegments(uri: ParsedUri): List<String> {
        val path = uri.path ?: return emptyList()
        val result = mutableListOf<String>()

        // Starting at -1 makes the first segment begin at index 0. The loop ends once pos reaches
        // path.length.
        var pos = -1
        while (pos < path.length) {
            var slash = path.indexOf('/', pos + 1)
            if (slash == -1) {
                slash = path.length
            }
            val segment = path.substring(pos + 1, slash)
            if (segment.isNotEmpty()) {
                result.add(segment)
            }
            pos = slash
        }

        return result
    }

    /**
     * Writes at most three bytes per character of value into buffer. Example: "a%20b" gives "a b".
     */
    fun percentDecode(value: String, buffer: ByteArray): String {
        val length = value.length
        var destPos = 0
        var pos = 0
        var decodedAny = false
        // Stopping two characters early keeps substring(pos + 1, pos + 3) in range.
        while (pos < max(0, length - 2)) {
            // The '%' indicates percent-encoding was used.
            if (value[pos] == '%') {
                val decoded = try {
                    value.substring(pos + 1, pos + 3)
                        .toInt(16)
                } catch (e: NumberFormatException) {
                    null
                }
                if (decoded != null) {
                    buffer[destPos++] = decoded.toByte()
                    decodedAny = true
                    pos += 3
                    continue
                }
            }

            val c = value[pos]
            if (c.code < 0x80) {
                buffer[destPos++] = c.code.toByte()
                pos++
            } else {
                val charCount = if (c.isHighSurrogate() && pos + 1 < length && value[pos + 1].isLowSurrogate()) 2 else 1
                destPos = putUtf8(value.substring(pos, pos + charCount), buffer, destPos)
                pos += charCount
            }
        }
        // Nothing was decoded, so the value is returned as it is.
        if (!decodedAny) return value
        // The last two characters are never decoded; copy them as they are
        destPos = putUtf8(value.substring(pos), buffer, destPos)
        // The bytes are read as UTF-8, so "%C3%A9" becomes one character.
        return buffer.decodeToString(0, destPos)
    }

    private fun putUtf8(text: String, buffer: ByteArray, destPos: Int): Int {
        val bytes = text.encodeToByteArray()
        bytes.copyInto(buffer, destPos)
        return destPos + bytes.size
    }

    fun parse(urlString: String): ParsedUri {
        // A single pass records where scheme, authority, path, query and fragment start;
        // the components are cut out and percent-decoded afterwards.

        // Replace an alternative separator with "/" to unify logic.
        val separator = UriDefaults.separator
        val string = if (separator != "/") {
            urlString.replace(separator, "/")
        } else {
            urlString
        }

        var index = 0
        var authorityStart = -1
        var slashIndex = -1
        var queryIndex = -1
        var fragmentIndex = -1
        var suspectedScheme = -1

        var hostOnly = true
        while (index < string.length) {
            when (string[index]) {
                ':' -> {
                    // A colon ends a scheme only if it comes before the first '/', '?' or '#'.
                    if (hostOnly && queryIndex == -1 && fragmentIndex == -1) {
                        if (index + 2 < urlString.length &&
                            urlString[index + 1] == '/' && urlString[index + 2] == '/'
                        ) {
                            // Suffix ://
                            hostOnly = false
                            suspectedScheme = index
                            authorityStart = index + 3
                            // Skip both slashes
                            index += 2
                        } else if (string == urlString) { // this means the separator wasn't replaced
                            slashIndex = index + 1
                            suspectedScheme = index
                            index++
                            authorityStart = index
                        }
                    }
                }
                '/' -> {
                    if (slashIndex == -1 && queryIndex == -1 && fragmentIndex == -1) {
                        hostOnly = false
                        // Without a scheme the path starts at index 0, so "a/b" is all path. A
                        // string with no '/' has no path.
                        slashIndex = if (authorityStart == -1) 0 else index
                    }
                }
                '?' -> {
                    if (queryIndex == -1 && fragmentIndex == -1) {
                        queryIndex = index + 1
                    }
                }
                '#' -> {
                    if (fragmentIndex == -1) {
                        fragmentIndex = index + 1
                    }
                }
            }
            index++
        }
        val endOfPathIndex = min(if (fragmentIndex == -1) string.length else fragmentIndex - 1, string.length)
        val endOfQueryIndex = min(if (queryIndex == -1) string.length else queryIndex - 1, endOfPathIndex)

        val authority = if (authorityStart != -1) {
            string.substring(0, suspectedScheme) to string.substring(
                authorityStart,
                min(
                    if (slashIndex != -1) slashIndex else string.length,
                    endOfQueryIndex,
                ),
            )
        } else {
            null to null
        }

        val path = if (slashIndex != -1) string.substring(slashIndex, endOfQueryIndex) else null

        val query = if (queryIndex != -1) string.substring(queryIndex, endOfPathIndex) else null
        val fragment = if (fragmentIndex != -1) string.substring(fragmentIndex, string.length) else null

        // Sized for three bytes per character of the longest component, which percentDecode never
        // exceeds. The decodes run one after another, so one buffer serves them all.
        val destBuffer = ByteArray(
            max(
                0,
                max(authority.first?.length ?: 0, max(authority.second?.length ?: 0, max(path?.length ?: 0, max(query?.length ?: 0, fragment?.length ?: 0)))) * 3,
            ),
        )

        return ParsedUri(
            string,
            separator = separator,
            scheme = authority.first?.let { percentDecode(it, destBuffer) },
            host = authority.second?.let { percentDecode(it, destBuffer) },
            path = path?.let { percentDecode(it, destBuffer) },
            query = query?.let { percentDecode(it, destBuffer) },
            fragment = fragment?.let { percentDecode(it, destBuffer) },
        )
    }
}
