package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class SparseArraySurrogate<T> {
   public static final SerializerFactory Companion = new SerializerFactory();
   public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 12)), null};
   public static final PluginGeneratedSerialDescriptor descriptor;
   public final List keys;
   public final List values;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
      serialDescriptor.addElement("keys", false);
      serialDescriptor.addElement("values", false);
      descriptor = serialDescriptor;
   }

   public SparseArraySurrogate(ArrayList keys, ArrayList values) {
      this.keys = keys;
      this.values = values;
   }

   public SparseArraySurrogate(int seen1, List keys, List values) {
      if (3 != (seen1 & 3)) {
         MissingFieldErrors.report(descriptor, seen1, 3);
         throw null;
      } else {
         this.keys = keys;
         this.values = values;
      }
   }
}
