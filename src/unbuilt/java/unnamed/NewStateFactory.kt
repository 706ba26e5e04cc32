/*
 * Returns a new ResultCache keyed by AnimationType on every call, typed as Any.
 */
package unnamed

class NewStateFactory : () -> Any {
    override fun invoke(): Any = ResultCache<AnimationType, ValueState>()
}
