/*
 * Returns the serializer stored in MediaSerializer.instance.
 */
package unnamed;

public final class SerializerCompanion3 {
   public final KSerializer serializer() {
      return MediaSerializer.instance;
   }
}
