/*
 * Declares a start and stop pair of calls for implementers to provide.
 */
package unnamed

interface Startable2 {

    fun start()

    fun stop()
}
