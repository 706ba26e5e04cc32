package unnamed

/**
 * Abstract svf whose per-index queries first pass the index through IndexChecks.checkIndex against
 * a(). For an accepted index, i gives false, f gives the index as text, g gives no annotations and
 * h gives delegate. Equality, hash and toString combine delegate with a().
 */
abstract class DelegatingDescriptor(val delegate: svf) : svf {

    override fun i(index: Int): Boolean {
        IndexChecks.checkIndex(index, a())
        return false
    }

    override fun f(index: Int): String {
        IndexChecks.checkIndex(index, a())
        return index.toString()
    }

    override fun d(name: String): Int {
        // -3 for names that are not a non-negative index
        return name.toIntOrNull()?.takeIf { it >= 0 } ?: -3
    }

    override fun e(): Int = 1

    override fun g(index: Int): List<Annotation> {
        IndexChecks.checkIndex(index, a())
        return emptyList()
    }

    override fun h(index: Int): svf {
        IndexChecks.checkIndex(index, a())
        return delegate
    }

    override fun j(): TrackListMerger = KindConstants.LIST_LIKE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DelegatingDescriptor && delegate == other.delegate && a() == other.a()
    }

    /**
     * Delegate's hash times 31 plus the hash of a(), matching equals, which compares both.
     */
    override fun hashCode(): Int = delegate.hashCode() * 31 + a().hashCode()

    /**
     * Renders as the value of a() followed by the delegate in parentheses.
     */
    override fun toString(): String = "${a()}($delegate)"
}
