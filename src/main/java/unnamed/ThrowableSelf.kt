/*
 * Lets a throwable type expose itself, typed as its own concrete subtype.
 */
package unnamed

interface ThrowableSelf<T> where T : Throwable, T : ThrowableSelf<T> {
    val throwable: T
}
