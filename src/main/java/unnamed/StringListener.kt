/*
 * Declares a single-method callback that receives one String per event.
 */
package unnamed

interface StringListener {
    fun onEvent(value: String)
}
