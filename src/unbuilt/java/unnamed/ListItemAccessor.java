/*
 * Function from a numeric index to a value derived from the list item at that index. The kind byte
 * chooses how. Kind 17 casts the item to String. Kind 21 passes an IdItem's id to KeyUtils.toKey.
 * Kinds 23 and 25 read a KeyedItem's key. Any other kind yields null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
   public final byte kind;
   public final List items;

   public ListItemAccessor(List items, byte kind) {
      this.kind = kind;
      this.items = items;
   }

   public ListItemAccessor(LambdaSlot slot, List items, byte kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      // The lookup runs before the switch, so an out-of-range index throws for every kind, even
      // those that return null.
      Object item = this.items.get(((Number)index).intValue());
      switch(this.kind) {
      case 17:
         return (String)item;
      case 21:
         return KeyUtils.toKey(((IdItem)item).id);
      case 23:
      case 25:
         return ((KeyedItem)item).key;
      default:
         // the other kinds only touch the item and yield no value
         return null;
      }
   }
}
