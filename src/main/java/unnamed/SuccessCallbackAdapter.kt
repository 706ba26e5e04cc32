/*
 * Adapts a Play services success listener to a Kotlin lambda, forwarding each result unchanged.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

internal class SuccessCallbackAdapter(private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
