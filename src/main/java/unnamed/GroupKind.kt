/*
 * Inline Int wrapper whose private constructor limits it to Primary (1) and Secondary (2).
 */
package unnamed

@JvmInline
value class GroupKind private constructor(val value: Int) {
    companion object {
        val Primary = GroupKind(1)
        val Secondary = GroupKind(2)
    }
}
