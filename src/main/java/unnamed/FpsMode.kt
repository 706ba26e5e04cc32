package unnamed

/** The camera's frame-rate setting. */
enum class FpsMode {
    FIXED_30,
    STANDARD,
    MAX,
}
