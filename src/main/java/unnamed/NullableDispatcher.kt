/*
 * Function that ignores its GroupMediaId argument and passes value to callback only when value is
 * non-null.
 */
package unnamed

class NullableDispatcher(
    val value: GroupMedia?,
    val callback: (GroupMedia) -> Unit,
) : (GroupMediaId) -> Unit {
    override fun invoke(it: GroupMediaId) {
        value?.let(callback)
    }
}
