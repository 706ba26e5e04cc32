package unnamed;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerCompanion {
   /**
    * The cast assumes that the lazily created value is an KSerializer.
    */
   public final KSerializer serializer() {
      return (KSerializer)ConfigHolder3.lazyValue.getValue();
   }
}
