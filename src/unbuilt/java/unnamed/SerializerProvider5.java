/*
 * Gives out the single SerializerHolder4.INSTANCE as an ec9 through serializer().
 */
package unnamed;

public final class SerializerProvider5 {
   public final ec9 serializer() {
      return SerializerHolder4.INSTANCE;
   }
}
