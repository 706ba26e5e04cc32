package unnamed

/**
 * The span a group recap covers (daily, weekly, monthly recaps); workers pass it by constant name.
 */
enum class Period {
    DAY,
    WEEK,
    MONTH,
}
