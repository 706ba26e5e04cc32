package unnamed

/**
 * Moved from TaskDispatcher2 kind 2: TimeOffsetResolver's scope factory (hands back its cached scope).
 */
class CachedScopeReader(val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return (target as TimeOffsetResolver).cachedScope
    }
}
