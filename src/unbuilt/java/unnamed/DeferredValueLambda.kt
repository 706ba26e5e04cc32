package unnamed

/**
 * Zero-argument function whose kind byte picks the result. Kind 0 returns owner.computeValue().
 * Any other kind returns whether stateValue differs from expectedState(), counter is not
 * Long.MIN_VALUE, or flagState holds true.
 */
class DeferredValueLambda(val kind: Byte, val owner: ListenerHolder) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> owner.computeValue()
            else -> (owner.stateValue as ValueState).value != owner.expectedState() || owner.counter.longValue() != Long.MIN_VALUE || (owner.flagState as ValueState).value as Boolean
        }
    }
}
