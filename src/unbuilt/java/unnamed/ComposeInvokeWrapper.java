/*
 * Holds every argument of one composable call so that the call can be replayed later with a new
 * composer. The constructor stores the values unchanged, except for defaultFlags, which is
 * narrowed. invoke takes the composer as its first argument and requires the second to be an
 * Integer, though its value is not used. It sets the low bit of the stored changed mask and
 * forwards all stored values to SheetStateFactory.invokeComposable. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeWrapper implements Function2 {
  public final ContentBlock lambda;
  public final Modifier2 modifier;
  public final MutableStateHolder state;
  public final boolean enabled;
  public final Spec spec;
  public final float scale;
  public final long firstValue;
  public final long secondValue;
  public final long thirdValue;
  public final Function2 content;
  public final int changedFlags;
  public final short defaultFlags;

  public ComposeInvokeWrapper(
      final ContentBlock lambda,
      final Modifier2 modifier,
      final MutableStateHolder state,
      final boolean enabled,
      final Spec spec,
      final float scale,
      final long firstValue,
      final long secondValue,
      final long thirdValue,
      final Function2 content,
      final int changedFlags,
      final int defaultFlags) {
    this.lambda = lambda;
    this.modifier = modifier;
    this.state = state;
    this.enabled = enabled;
    this.spec = spec;
    this.scale = scale;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.content = content;
    this.changedFlags = changedFlags;
    // Only the low 16 bits of the int survive the cast to short, and that short is what invoke
    // passes on.
    this.defaultFlags = (short) defaultFlags;
  }

  @Override
  public Object invoke(final Object param1, final Object param2) {
    final ComposeContext composer = (ComposeContext) param1;

    ((Integer) param2).getClass();

    // The low bit is forced on before BitMaskUtils.updateChangedFlags transforms the mask; for
    // example, a stored mask of 6 becomes 7 before that call.
    final int changed = BitMaskUtils.updateChangedFlags(this.changedFlags | 1);
    final short defaults = this.defaultFlags;
    SheetStateFactory.invokeComposable(this.lambda, this.modifier, this.state, this.enabled, this.spec, this.scale, this.firstValue,
        this.secondValue, this.thirdValue, this.content, composer, changed, defaults);

    return Unit.INSTANCE;
  }
}
