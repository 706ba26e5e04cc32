/*
 * Sets the holder's effect when the disposable effect starts and returns an
 * ItemsHolderEffectResult wrapping that holder.
 */
package unnamed

class DisposableEffectFactory(
  val state: ItemsHolder,
  val effect: EffectOwner,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    state.effect = effect
    return ItemsHolderEffectResult(state)
  }
}
