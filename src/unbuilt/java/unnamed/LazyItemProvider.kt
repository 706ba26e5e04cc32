/*
 * Adapts itemsSource and itemProvider to SlotAdapter. Size is the interval count, items are looked
 * up in itemProvider first, and render wraps each slot in a DecorationSlotReusableComposeNode for
 * o, using listState.pinnedItems.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.c

internal class LazyItemProvider(
    private val listState: SlotSource,
    private val itemsSource: DialogHost,
    private val keyProvider: ItemKey2,
    private val itemProvider: c,
) : SlotAdapter {

    private val _size get() = itemsSource.intervals().size


    override fun render(i: Int, o: Any?, qa: qa3, i1: Int) {
        val fj = qa as fj6
        fj.j0(-462424778)
        // Adds to the incoming i1 bits one of two flag bits for each of i, o and this, chosen by
        // fj.d, fj.h and fj.f.
        val i2 = i1 or (if (fj.d(i)) 4 else 2) or (if (fj.h(o)) 32 else 16) or (if (fj.f(
                this
            )
        ) 256 else 128)
        // The second argument is true unless the bits under mask 147 are exactly 146.
        if (fj.X(i2 and 1, i2 and 147 != 146)) {
            DecorationSlotReusableComposeNode(
                o,
                i,
                listState.pinnedItems,
                ComposableLambdaFactory.create(
                    -824725566, ComposableLambdaWrapper2(6, i, this), fj
                ),
                fj,
                i2 shr 3 and 14 or 0xC00 or (i2 shl 3 and 112) or 0x200
            )
        } else {
            fj.a0()
        }
        fj.v()?.let { it.d = RestartBlock(this, i, o, i1, 18) }
    }

    override val size: Int
        get() = _size


    override fun getItem(index: Int): Any? {
        return itemProvider.b(index) ?: itemsSource.getItem(index)
    }

    override fun getDefaultItem(index: Int): Any? {
        return itemsSource.getDefaultItem(index)
    }

    override fun indexOfItem(item: Any?): Int {
        return itemProvider.a(item)
    }

    /**
     * Equality and hashCode use only itemsSource, so providers over the same source are equal
     * whatever their other fields hold.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is LazyItemProvider && itemsSource == other.itemsSource

    override fun hashCode(): Int = itemsSource.hashCode()

}
