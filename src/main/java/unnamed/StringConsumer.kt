/*
 * A functional interface with one method that takes a String.
 */
package unnamed

public fun interface StringConsumer {
   fun accept(value: String)
}
