/*
 * Companion whose serializer() returns the shared pje.a instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
   public final KSerializer serializer() {
      return pje.a;
   }
}
