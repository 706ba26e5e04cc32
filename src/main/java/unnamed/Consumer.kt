/*
 * Single-method functional interface that receives items of type T, usable as a lambda.
 */
package unnamed

public fun interface Consumer<in T> {
    public fun accept(item: T)
}
