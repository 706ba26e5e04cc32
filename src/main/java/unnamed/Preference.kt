package unnamed

/**
 * A null value stays distinct from false, which is stored as 0.
 */
data class Preference(
    val key: String,
    val value: Long?
) {
    /** A boolean is stored as 1 (true) or 0 (false). */
    constructor(key: String, value: Boolean) : this(
        key = key,
        value = if (value) 1L else 0L
    )
}
