/*
 * Supplies a PainterSet by reading PainterProvider.lazyValue.value each time it is invoked.
 */
package unnamed

object LazyValueGetter : () -> PainterSet {
    override fun invoke(): PainterSet {
        return PainterProvider.lazyValue.value
    }
}
