/*
 * Value pairing an id with a bitmap that may be null.
 */
package unnamed

import android.graphics.Bitmap

data class TransformationEvent(
    val id: String,
    val bitmap: Bitmap?
)
