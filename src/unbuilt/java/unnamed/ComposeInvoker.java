/*
 * Captures the arguments for ComposeTextKt.StyledText and replays them when invoked, using the
 * first argument as the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {

  public final b9b modifier;
  public final String text;
  public final Instant2 style;
  public final long id;
  public final float size;
  public final short flags;

  public ComposeInvoker(b9b modifier, String text, Instant2 style, long id, float size, int flags) {
    this.modifier = modifier;
    this.text = text;
    this.style = style;
    this.id = id;
    this.size = size;
    // Narrowed to short, so only the low 16 bits of the int are kept.
    this.flags = (short) flags;
  }

  @Override
  public final Object invoke(Object composer, Object unused) {
    ((Integer) unused).getClass();
    // Bit 0 is forced on before swl.c, so stored flags 6 pass 7.
    int flags = swl.c(this.flags | 1);
    ComposeTextKt.StyledText(modifier, text, style, id, size, (qa3) composer, flags);
    return Unit.INSTANCE;
  }
}
