package unnamed

import android.net.Uri

/** Converts Android Uri object into application-specific string. */
fun Uri.uriToString(): String = toString()

/** Converts application-specific string into Android Uri object. */
fun String.toUri(): Uri = Uri.parse(this)
