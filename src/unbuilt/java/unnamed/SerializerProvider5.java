/*
 * Stateless accessor returning the serializer held in SerializerHolder4.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
   public final KSerializer serializer() {
      return SerializerHolder4.INSTANCE;
   }
}
