/*
 * Value holder pairing a name and time string with an optional Bitmap avatar.
 */
package unnamed

import android.graphics.Bitmap

data class SplitHeader(
    val name: String,
    val time: String,
    val avatar: Bitmap?,
)
