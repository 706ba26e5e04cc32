/*
 * Models a frame whose caller frame can be looked up, possibly null.
 */
package unnamed

interface StackFrame {
    fun getCallerFrame(): StackFrame?
}
