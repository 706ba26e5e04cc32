/*
 * Returns the shared ValueSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion7 {
   public final ec9 serializer() {
      return ValueSerializer.INSTANCE;
   }
}
