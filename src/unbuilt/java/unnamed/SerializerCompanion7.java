package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ValueSerializer.INSTANCE as this type's KSerializer on each call.
 */
public final class SerializerCompanion7 {
   public final KSerializer serializer() {
      return ValueSerializer.INSTANCE;
   }
}
