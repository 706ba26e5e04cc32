package unnamed

import android.net.Uri

/** A Uri kept as its string form (media paths, preview urls) and read back as a Uri. */
object UriStrings {
    @JvmStatic
    fun encode(uri: Uri): String = uri.toString()

    @JvmStatic
    fun of(uri: Uri): String = uri.toString()

    @JvmStatic
    fun fromUri(uri: Uri): String = uri.toString()

    @JvmStatic
    fun toStringValue(uri: Uri): String = uri.toString()

    @JvmStatic
    fun toUri(value: String): Uri = Uri.parse(value)
}
