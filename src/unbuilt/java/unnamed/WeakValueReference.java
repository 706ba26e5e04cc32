/*
 * Weak entry passing its queue, referent and hash to qia. Its value holder starts as
 * SegmentedCache.w and is volatile, so a replacement made on one thread is seen by readers on
 * others.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public class WeakValueReference extends qia implements ValueReferenceHolder {
    public volatile ValueReference valueHolder = SegmentedCache.w;

   public WeakValueReference(ReferenceQueue queue, Object referent, int hash) {
      super(queue, referent, hash);
   }

   @Override
   public final ValueReference getValueReference() {
      return this.valueHolder;
   }

    @Override
    public final Object getValue() {
        return this.valueHolder.get();
    }
}
