/*
 * Declares a factory that builds a Request from a flag, callback, optional host and mask.
 */
package unnamed

interface RequestFactory {

    fun createRequest(
        enabled: Boolean,
        callback: Callback,
        host: CompositionHost?,
        mask: Int
    ): Request
}
