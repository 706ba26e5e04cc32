/*
 * For any EffectScope, returns a new DispatchRunnable2 wrapping the stored source.
 */
package unnamed

class ScopeLambda(private val source: Refresher2<Any>) :
    (EffectScope) -> DispatchRunnable2 {
    override fun invoke(scope: EffectScope): DispatchRunnable2 =
        DispatchRunnable2(source)
}
