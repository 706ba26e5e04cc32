package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil3.transform.Transformation
import kotlin.time.Duration

/**
 * [loadBitmap] in the form the notifiers call it on their application: the image at [url], with
 * [transformations] applied, sampled to [size], or null when it doesn't load within [timeout].
 */
suspend fun Context.loadBitmap(
    url: String,
    timeout: Duration = unnamed.timeout,
    transformations: List<Transformation> = emptyList(),
    size: Int = 480,
): Bitmap? = loadBitmap(this, url, timeout, transformations, size)
