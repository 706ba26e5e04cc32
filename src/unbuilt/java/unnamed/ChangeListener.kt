/*
 * Registers listener holders and searches stored items by a text query.
 */
package unnamed

interface ChangeListener {

    fun addListener(listener: ListenerHolder)

    fun findItems(query: String) : ArrayList<Any?>
}
