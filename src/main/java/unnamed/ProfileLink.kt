package unnamed

/**
 * A group's cumulative recap progress: [current] of the [required] count. The `groups` table
 * (schema 20027) keeps it in recap_cumulative_progress_current and _required, both set or both
 * NULL; the readers (GroupQueryCoroutine, CoroutineTask5) build it from the two columns and the
 * insert/update adapters bind its fields.
 */
@kotlinx.serialization.Serializable
data class ProfileLink(
    @JvmField val current: Int,
    @JvmField val required: Int,
)
