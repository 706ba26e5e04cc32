/*
 * Singleton ValueHolder2 built with -1 and null as its arguments.
 */
package unnamed

object EmptyValue : ValueHolder2<Any>(-1, null)
