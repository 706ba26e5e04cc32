/*
 * Implements GraphRequest.b by calling a() on the wrapped GraphRequest.d when one is set; with a
 * null callback each response is dropped.
 */
package unnamed

import com.facebook.GraphRequest

class GraphRequestCallback(
    private val callback: GraphRequest.d?
) : GraphRequest.b {
    override fun a(response: GraphResult) {
        if (callback != null) {
            val json = response.json
            callback.a()
        }
    }
}
