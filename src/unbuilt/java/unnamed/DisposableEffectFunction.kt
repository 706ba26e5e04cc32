/*
 * Returns an effect block whose disposal wraps the given target.
 */
package unnamed

@Suppress("FunctionName")
fun DisposableEffectFunction(target: EffectTarget): DisposableEffectScope.() -> EffectTargetDisposal = {
    EffectTargetDisposal(target)
}
