/*
 * Calls k61.a again with the stored provider, key, index and content type, passing changedSlot
 * with bit 0 set through rY1.a; the incoming changed value is ignored.
 */
package unnamed

class ContentRecomposeLambda(private val itemProvider: androidx.compose.foundation.lazy.layout.b, private val key: Any?, private val index: Int, private val contentType: Any?, private val changedSlot: Int) : Function2<DQ, Int, Unit> {
    override fun invoke(composer: DQ, changed: Int) {
        k61.a(itemProvider, key, index, contentType, composer, rY1.a(changedSlot or 1))
    }
}
