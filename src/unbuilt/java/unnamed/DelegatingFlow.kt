package unnamed

/** Collects [source] through a wrapping collector chosen by [kind]. */
class DelegatingFlow(
    val source: myg,
    val kind: Byte,
) : pz5 {

    override suspend fun collect(collector: qz5) {
        // Kinds 0 and 1 both wrap with CollectorWrapper but pass different tags. Every other kind
        // uses CollectorAdapter.
        when (kind.toInt()) {
            0 -> source.collect(CollectorWrapper(collector, 17))
            1 -> source.collect(CollectorWrapper(collector, 19))
            else -> source.collect(CollectorAdapter(collector, 15))
        }
    }
}
