package unnamed

internal object OffsetLimitMapper : (OffsetState) -> OffsetRange? {
    override fun invoke(state: OffsetState): OffsetRange? {
        // Null limit means no range. Otherwise, limit 100 with selection end 30 gives
        // OffsetRange(0, 70). An end past the limit gives a negative end.
        val limit = state.limit()
        return if (limit != null) {
            // The low 32 bits of the packed selection hold its end
            val end = (state.selection and 0xffffffffL).toInt()
            OffsetRange(0, limit - end)
        } else {
            null
        }
    }
}
