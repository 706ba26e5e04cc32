/*
 * Returns the ModelSerializer singleton as the serializer on every call.
 */
package unnamed;

public final class SerializerCompanion4 {
   public final KSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
