package unnamed

/**
 * A factory set after it is built (DependencyFactory case 14 builds it, then assigns the worker
 * factory map to [delegate]); [kind] and [shared] are the values that case passes.
 */
class FactoryDelegate(@JvmField val kind: Byte, @JvmField val shared: Boolean) {
    @JvmField
    var delegate: Any? = null
}
