/*
 * Zero-argument factory that returns a new, empty ArrayList on each call.
 */
package unnamed

internal object ArrayListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> {
        return ArrayList<Any>()
    }
}
