package unnamed

/**
 * A snapshot of collected diagnostics data.
 *
 * @param tags The key-value pairs associated as tags with the diagnostics data
 * @param counters The counters data collected
 * @param histograms The histograms data collected
 * @param events The list of events collected
 */
public data class DiagnosticsSnapshot(
    public val tags: Map<String, String>?,
    public val counters: Map<String, *>?,
    public val histograms: Map<String, *>?,
    public val events: List<*>?,
) {
    /**
     * The fields listed must track the constructor; a field added there does not appear in this
     * output unless added here too.
     */
    override fun toString(): String =
        "DiagnosticsSnapshot(" +
            "tags=$tags, " +
            "counters=$counters, " +
            "histograms=$histograms, " +
            "events=$events)"
}
