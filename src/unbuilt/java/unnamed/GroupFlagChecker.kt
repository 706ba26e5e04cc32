package unnamed

/** Looks up the flag of the entry with a given id in a [PointerEventBatch]. */
class GroupFlagChecker(
    @JvmField val updates: LongSparseMap<PointerChange>,
    @JvmField val groups: PointerEventBatch
) {
    @JvmField
    var dirty = false

    /**
     * False when no entry has this id. With duplicate ids, only the first match counts.
     */
    fun hasFlag(id: PointerId): Boolean =
        groups.entries.firstOrNull { it.id == id }?.flagged ?: false
}
