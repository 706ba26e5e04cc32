/*
 * Wraps an Android SparseArray, created with a default capacity of ten.
 */
package unnamed

import android.util.SparseArray

class SparseArrayWrapper<E> private constructor(
    @JvmField
    public val array: SparseArray<E>,
) {

    public constructor(capacity: Int = 10) : this(SparseArray<E>(capacity))
}
