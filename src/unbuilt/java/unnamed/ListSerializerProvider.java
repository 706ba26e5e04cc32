/*
 * Gives out the single ListSerializerHolder.INSTANCE as an ec9 through serializer().
 */
package unnamed;

public final class ListSerializerProvider {
   public final ec9 serializer() {
      return ListSerializerHolder.INSTANCE;
   }
}
