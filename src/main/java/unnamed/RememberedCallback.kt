package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Remembered callbacks of the chat list and the fandoms picker, picked by kind (moved from
 * DispatchingLambda6 kinds 7 and 16, whose other kinds are library internals). The three captured
 * values are cast to the types the branch expects.
 */
class RememberedCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            7.toByte() -> {
                val onAction = first as (MemberAction) -> Unit
                val group = second as Group
                val member = third as GroupReply
                onAction.invoke(MemberAction(group, member))
                return Unit
            }
            16.toByte() -> {
                val picker = first as FandomsPickerData
                val states = second as SnapshotStateMap<*, *>
                val catalog = third as State<*>
                // This is the already selected ids plus every TO_CART key. The set collapses
                // duplicates and keeps insertion order, so earlier selections come first.
                val ids: MutableSet<String> = picker.selectedIds.toMutableSet()
                val iterator = states.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    val key = entry.key as String
                    if (entry.value as ItemAction == ItemAction.TO_CART) {
                        ids.add(key)
                    }
                }
                val items = ArrayList<PickerItem>()
                for (id in ids) {
                    // Ids missing from the catalog are dropped.
                    val item = (catalog.value as Map<*, *>)[id] as PickerItem?
                    if (item != null) {
                        items.add(item)
                    }
                }
                return items
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
