/*
 * Serializable surrogate that holds a sparse array as parallel lists of keys and values. The
 * static descriptor declares both elements as required. The second constructor takes a seen
 * bitmask during deserialization and reports missing fields unless both bits 0 and 1 are set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class SparseArraySurrogate<T> {
   public static final SerializerFactory Companion = new SerializerFactory();
   /**
    * Only keys get a lazily created child serializer. PUBLICATION mode lets concurrent first uses
    * compute it more than once, and the first result is kept.
    */
   public static final LazySerializer[] $childSerializers = {LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 12)), null};
   public static final GeneratedSerialDescriptor descriptor;
   public final List keys;
   public final List values;

   static {
      GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
      serialDescriptor.addElement("keys", false);
      serialDescriptor.addElement("values", false);
      descriptor = serialDescriptor;
   }

   public SparseArraySurrogate(ArrayList keys, ArrayList values) {
      this.keys = keys;
      this.values = values;
   }

   public SparseArraySurrogate(int seen1, List keys, List values) {
      // Mask 3 requires both bits; for example, seen1 of 1 has keys but no values and goes to
      // MissingFieldErrors.
      if (3 != (seen1 & 3)) {
         MissingFieldErrors.report(descriptor, seen1, 3);
         throw null;
      } else {
         this.keys = keys;
         this.values = values;
      }
   }
}
