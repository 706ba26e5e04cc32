/*
 * Stateless accessor returning the serializer held in ListSerializerHolder.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ListSerializerProvider {
   public final KSerializer serializer() {
      return ListSerializerHolder.INSTANCE;
   }
}
