/*
 * Holds one scope's state: owner, anchor, flag bits, block, token and tracked-value maps.
 * Invalidation is delegated to the owner, and with no owner a request does nothing. The companion
 * walks anchors in a SlotWriter and gives a new owner to each scope found in a group's first slot.
 */
package unnamed

class RecomposeScopeImpl(
    var composer: ScopeOwner?
) : RecomposeScope {
    var flags: Int = 0

    var anchor: Anchor? = null

    var block: ((Composer, Int) -> Unit)? = null

    var currentToken: Int = 0

    var trackedValues: ValueTokenMap<Any>? = null

    var trackedDerivedValues: DerivedValueMap<DerivedValue<*>, Any?>? = null

    /**
     * False when either the owner or the anchor is null, or when the anchor reports itself
     * invalid.
     */
    val valid: Boolean get() = composer != null && anchor?.valid == true

    /**
     * Request that this scope is recomposed. Returns [InvalidationResult.IGNORED] when the scope
     * has no owner.
     */
    fun invalidate(value: Any?): InvalidationResult =
        composer?.invalidate(this, value) ?: InvalidationResult.IGNORED

    // Sets or clears flag bit 0x20.
    fun setFlag(enabled: Boolean) {
        // For example, flags 0x05 becomes 0x25 when enabled, and 0x25 returns to 0x05 when
        // disabled; other bits are kept.
        flags = if (enabled) flags or 0x20 else flags and 0x20.inv()
    }

    override fun invalidate() {
        // Unlike invalidate(value), the result is discarded and no value is passed.
        composer?.invalidate(this, null)
    }

    companion object {
        fun setOwnerForScopes(writer: SlotWriter, scopes: List<Anchor>, owner: ScopeOwner) {
            if (scopes.isNotEmpty()) {
                for (index in scopes.indices) {
                    val anchorIndex = writer.anchorIndex(scopes[index])
                    val slotStart = writer.slotIndex(writer.groupAddress(anchorIndex), writer.groupsArray)
                    val groups = writer.groupsArray
                    // The scope, if any, is stored in the first slot of the group.
                    val slot = if (slotStart < writer.dataIndex(writer.groupAddress(anchorIndex + 1), groups)) {
                        writer.slots[writer.dataIndexToAddress(slotStart)]
                    } else {
                        Composer.Empty
                    }
                    // Slots holding anything other than a RecomposeScopeImpl are skipped without
                    // change.
                    val scope = slot as? RecomposeScopeImpl
                    if (scope != null) {
                        scope.composer = owner
                    }
                }
            }
        }
    }
}
