/*
 * Hands out the shared ProtoSerializer instance as a ValueSerializer.
 */
package unnamed;

public final class SerializerHolder2 {
   public final ValueSerializer serializer() {
      return ProtoSerializer.INSTANCE;
   }
}
