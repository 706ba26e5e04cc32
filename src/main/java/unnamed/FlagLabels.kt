package unnamed

/** toString helper of the Wire messages for boolean fields. */
object FlagLabels {
    /** Adds "label" followed by the flag's value. */
    @JvmStatic
    fun add(label: String, value: Boolean, out: MutableList<String>) {
        out.add(label + value)
    }
}
