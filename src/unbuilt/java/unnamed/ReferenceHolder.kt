/*
 * File-private holder that keeps a single ValueRef<Int> in a read-only property.
 */
package unnamed

private class ReferenceHolder constructor(
    val reference: ValueRef<Int>
)
