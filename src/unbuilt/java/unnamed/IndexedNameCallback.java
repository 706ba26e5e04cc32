/*
 * Adapts a one-argument callback that takes an Integer index into a call on a two-argument
 * callback, pairing an ItemId built from the holder's id with that index. Every kind value runs
 * identical code, so kind never changes the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedNameCallback implements Function1 {
   public final byte kind;
   public final LabelHolder source;
   public final Function2 callback;

   @Override
   public final Object invoke(Object value) {
      // The cast throws ClassCastException for a non-Integer value, while null is passed through
      // to the callback unchanged.
      Integer index = (Integer) value;
      LabelHolder source = this.source;
      Function2 callback = this.callback;

      switch (this.kind) {
      case 0: {
         String id = source.id;
         callback.invoke(new ItemId(id), index);
         return Unit.INSTANCE;
      }
      case 1: {
         String id = source.id;
         callback.invoke(new ItemId(id), index);
         return Unit.INSTANCE;
      }
      case 2: {
         String id = source.id;
         callback.invoke(new ItemId(id), index);
         return Unit.INSTANCE;
      }
      default: {
         String id = source.id;
         callback.invoke(new ItemId(id), index);
         return Unit.INSTANCE;
      }
      }
   }

   public IndexedNameCallback(final Function2 callback, final LabelHolder source, final byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.source = source;
   }
}
