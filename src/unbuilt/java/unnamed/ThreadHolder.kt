/*
 * Exposes the wrapped thread through the inherited thread property.
 */
package unnamed

class ThreadHolder(@JvmField val threadVal: Thread) : hj0() {

    override val thread: Thread get() = threadVal
}
