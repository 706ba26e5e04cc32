/*
 * Content that exposes its payload both as an object and as raw bytes.
 */
package unnamed

interface ResponseBody: Content{
    fun payload(): Any?
    fun bytes(): ByteArray
}
