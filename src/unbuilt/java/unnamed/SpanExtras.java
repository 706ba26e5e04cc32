/*
 * Chains extras maps through parent links, passing the parent's frozen flag to Checks.checkFalse
 * when a child is built. Each node can be frozen once, and freezing a child with an empty map
 * yields its parent instead. The key lookup and toString both walk from this node up to the root.
 */
package unnamed;

public abstract class SpanExtras
{
   public static final ExtrasKey KEY = new ExtrasKey();
   public final ExtraMap extras;
   public final SpanExtras parent;
   public boolean frozen;

   public SpanExtras(SpanExtras parent, ExtraMap extras)
   {
      super();
      this.frozen = false;
      if (parent != null) {
         Checks.checkFalse(parent.frozen);
      }

      this.parent = parent;
      this.extras = extras;
   }

   public final SpanExtras freeze() {
      if (!this.frozen) {
         this.frozen = true;
         SpanExtras parentObj = this.parent;
         // Example: a child with an empty map and a non-null parent returns the parent, so callers
         // must use the returned node. A root or a child with entries returns itself.
         return parentObj != null && this.extras.isEmpty() ? parentObj : this;
      } else {
         // A second freeze goes to CoroutineErrors.fail; null comes back only if that call
         // returns.
         CoroutineErrors.fail("Already frozen");
         return null;
      }
   }

   /**
    * Recurses up the parent chain and is true at the first node whose map holds KEY.
    */
   public final boolean hasKeyInChain() {
      if (!this.extras.containsKey(KEY)) {
         SpanExtras parentObj = this.parent;
         if (parentObj == null || !parentObj.hasKeyInChain()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final String toString() {
      StringBuilder res = new StringBuilder("SpanExtras<");

      for(SpanExtras it = this; it != null; it = it.parent) {
         int i = 0;

         for(int size = it.extras.size; i < size; ++i) {
            res.append('[').append(it.extras.keyAt(i)).append("], ");
         }
      }

      res.append('>');
      return res.toString();
   }
}
