/*
 * Wraps a Kotlin lambda as a Play services OnSuccessListener, forwarding each result unchanged.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

internal class SuccessListenerAdapter<TResult>(val callback: (TResult) -> Unit) : OnSuccessListener<TResult> {
    override fun onSuccess(it: TResult) {
        callback(it)
    }
}
