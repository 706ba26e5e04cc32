/*
 * Declares how an elapsed Long is computed from a media3 Timeline and end index.
 */
package unnamed

import androidx.media3.common.Timeline

internal interface TimeProvider {

    fun elapsed(timeline: Timeline, endIndex: Int): Long

}
