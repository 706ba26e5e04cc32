/*
 * Returns the content resolver belonging to the owner's application context.
 */
package unnamed

import android.content.ContentResolver

fun ApplicationContextOwner.contentResolver(): ContentResolver {
    val contentResolver = applicationContext.contentResolver
    return contentResolver
}
