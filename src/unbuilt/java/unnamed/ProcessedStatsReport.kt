/*
 * Holds a transport report with reassignable, nullable producer and consumer report lists.
 */
package unnamed

data class ProcessedStatsReport(
    val transportReport: pth,
    var producerReport: List<Any>?,
    var consumerReport: List<Any>?,
)
