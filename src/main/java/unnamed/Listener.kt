/*
 * Callbacks for start, pause and stop events.
 */
package unnamed

interface Listener {

    fun onStart()

    fun onPause()

    fun onStop()
}
