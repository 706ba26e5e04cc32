/*
 * Writes a list into the given state's value, picked by variant: 0 loads from the group's loader,
 * 1 sorts all items, 2 sorts members, 3 wraps the loader's list, and any other value loads with
 * argument 2. Variants 0 and 1 require a non-null group and throw NullPointerException without
 * one. The others store an empty list when the group or its data is missing.
 */
package unnamed

// Produces one of several list states for a group; [variant] selects which one.
class ListStateLoader(
    val group: Group?,
    val variant: Byte,
) : suspend (o4d<Any?>) -> Unit {

    override suspend fun invoke(state: o4d<Any?>) {
        when (variant) {
            0.toByte() -> {
                state.value = group!!.loader.load()
            }

            1.toByte() -> {
                val list = group!!.items.getAll()
                state.value = list.sortedWith(ItemComparator(7.toByte()))
            }

            2.toByte() -> {
                if (group == null) {
                    state.value = emptyList<Any?>()
                    return
                }
                val members = group.members
                if (members == null) {
                    state.value = emptyList<Any?>()
                    return
                }
                // A null getAll result also falls back to an empty list.
                state.value = members.getAll()?.sortedWith(MemberComparator(4.toByte())) ?: emptyList<Any?>()
            }

            3.toByte() -> {
                if (group == null) {
                    state.value = emptyList<Any?>()
                    return
                }
                val list = group.loader.loadList()
                // A non-null list is stored wrapped, not directly.
                state.value = if (list != null) ListWrapper(list) else emptyList<Any?>()
            }

            else -> {
                if (group == null) {
                    state.value = emptyList<Any?>()
                    return
                }
                state.value = group.loader.load(2) ?: emptyList<Any?>()
            }
        }
    }
}
