package unnamed

/**
 * Subclasses decide acceptance per owner. split may hold null slots in its array.
 */
abstract class SpecHandler<F> {
    /**
     * 判断是否接受 [owner]。
     */
    abstract fun accepts(owner: SlotOwner): Boolean

    /**
     * 返回与 [owner] 相关的续体数组。
     */
    abstract fun split(owner: SlotOwner): Array<Continuation2<Unit>?>
}
