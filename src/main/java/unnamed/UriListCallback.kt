/*
 * Adapts a callback on UriHolder lists to accept Android Uri lists, converting each element in
 * order.
 */
package unnamed

import android.net.Uri

class UriListCallback(val callback: (List<UriHolder>) -> Unit) : Function1<List<Uri>, Unit> {
    override fun invoke(data: List<Uri>) {
        callback(data.map { uri ->
            UriHolder.of(uri.uriToString())
        })
    }
}
