package unnamed

/** A rotation in quarter turns; the ordinal is the angle divided by 90. */
enum class Rotation {
    DEG_0,
    DEG_90,
    DEG_180,
    DEG_270,
}
