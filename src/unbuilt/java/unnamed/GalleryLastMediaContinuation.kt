/*
 * Holds a suspended getLastMedia call: owner, closeable, cursor and label persist across
 * suspension, and invokeSuspend stores the resume result and calls getLastMedia again with itself.
 */
package unnamed

import android.database.Cursor
import java.io.Closeable
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

internal class GalleryLastMediaContinuation(
    val repository: GalleryRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner:GalleryRepository? = null

    var closeable: Closeable? = null

    var result: Any? = null

    var label: Int = 0

    var cursor: Cursor? = null

    override fun invokeSuspend(result:Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping label's lower bits.
        label = label or Int.MIN_VALUE
        return repository.getLastMedia(null, this)
    }
}
