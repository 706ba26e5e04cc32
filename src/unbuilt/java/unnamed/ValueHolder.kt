/*
 * Exposes one read-only held value to implementers.
 */
package unnamed

interface ValueHolder {

    val value: HeldValue
}
