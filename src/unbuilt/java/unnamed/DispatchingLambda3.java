/*
 * Two-argument function object that, when invoked, runs one of two composables with the captured
 * modifier, state, onChange and content. The kind byte picks the target. Kinds 0 and 1 call
 * ComposeUiKt.showResult, while kinds 2 to 4 and any other value call TextLayoutHelper.showText.
 * The first argument is the composer, and the second is unboxed to an int whose value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda3 implements Function2 {
   public final Modifier2 modifier;
   public final Own state;
   public final Builder onChange;
   public final Function1 content;
   public final byte kind;

   @Override
   public final Object invoke(Object allow, Object coins)
   {
      // Every branch passes BitMaskUtils.changedFlags(1) as the changed flags rather than any
      // captured value.
      switch ((byte)this.kind)
      {
         case 0:
        {
            // A composer of another type throws ClassCastException here. A null or non-Integer
            // second argument throws on the unboxing that follows.
            Composer $composer = (Composer)allow;
            ((Integer)coins).intValue();
            int $changed = BitMaskUtils.changedFlags(1);
            ComposeUiKt.showResult(this.modifier, this.state, this.onChange, this.content, $composer, $changed);
            return Unit.INSTANCE;
        }
         case 1:
        {
            Composer $composer = (Composer)allow;
            ((Integer)coins).intValue();
            int $changed = BitMaskUtils.changedFlags(1);
            ComposeUiKt.showResult(this.modifier, this.state, this.onChange, this.content, $composer, $changed);
            return Unit.INSTANCE;
        }
         case 2:
        {
            Composer $composer = (Composer)allow;
            ((Integer)coins).intValue();
            int $changed = BitMaskUtils.changedFlags(1);
            TextLayoutHelper.showText(this.modifier, this.state, this.onChange, this.content, $composer, $changed);
            return Unit.INSTANCE;
        }
         case 3:
        {
            Composer $composer = (Composer)allow;
            ((Integer)coins).intValue();
            int $changed = BitMaskUtils.changedFlags(1);
            TextLayoutHelper.showText(this.modifier, this.state, this.onChange, this.content, $composer, $changed);
            return Unit.INSTANCE;
        }
         case 4:
        {
            Composer $composer = (Composer)allow;
            ((Integer)coins).intValue();
            int $changed = BitMaskUtils.changedFlags(1);
            TextLayoutHelper.showText(this.modifier, this.state, this.onChange, this.content, $composer, $changed);
            return Unit.INSTANCE;
        }
      }
       // Reached for any kind outside 0 to 4, and behaves exactly like kinds 2 to 4.
       Composer $composer = (Composer)allow;
       ((Integer)coins).intValue();
       int $changed = BitMaskUtils.changedFlags(1);
       TextLayoutHelper.showText(this.modifier, this.state, this.onChange, this.content, $composer, $changed);
       return Unit.INSTANCE;
    }

   public DispatchingLambda3(Modifier2 modifier, Own state, Builder onChange, Function1 content, int changed, byte kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.state = state;
      this.onChange = onChange;
      this.content = content;
   }
}
