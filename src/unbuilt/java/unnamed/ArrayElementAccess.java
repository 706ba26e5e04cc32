/*
 * Element lookup for a MapIterator over a MapValueHolder, where kind picks what an index yields.
 */
package unnamed;

public final class ArrayElementAccess extends MapIterator {
   public final byte kind;
   public final MapValueHolder source;

   public ArrayElementAccess(MapValueHolder source, byte kind) {
      super(source, (byte)0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object valueAt(int index) {
      byte kind = this.kind;
      MapValueHolder source = this.source;
      // Kind 0 returns keys[index], kind 1 wraps the slot in a new EntryView, and any other kind
      // reads values[index]; index is not range-checked here.
      switch(kind) {
      case 0:
         Object[] keys = source.keys;
         return keys[index];
      case 1:
         return new EntryView(source, index);
      default:
         Object[] values = source.values;
         return values[index];
      }
   }
}
