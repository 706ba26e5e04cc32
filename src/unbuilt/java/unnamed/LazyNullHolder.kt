/*
 * Keeps one shared, uninitialized store whose initializer yields null.
 */
package unnamed

internal object LazyNullHolder {
    val NULL_LAZY = createUninitializedStore { null }
}
