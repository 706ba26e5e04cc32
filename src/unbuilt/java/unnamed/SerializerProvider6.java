/*
 * Supplies the shared ItemSerializer instance as a TypeSerializer.
 */
package unnamed;

public final class SerializerProvider6 {
   public final TypeSerializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
