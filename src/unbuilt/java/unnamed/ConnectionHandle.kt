/*
 * Contract for a connection: key tracking, submit and status calls that report a Boolean, cancel,
 * and a nested factory that builds a Connection from builders and options.
 */
package unnamed

interface ConnectionHandle {

    fun isTracked(key: String): Boolean

    fun submit(request: RequestPayload): Boolean

    fun cancel()

    fun setStatus(priority: Int, state: String?): Boolean

    interface ConnectionFactory {

        fun create(builders: RequestBuilders, options: ConnectionOptions): Connection
    }
}
