/*
 * Hands out the shared GeneratedSerializer9 instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion9 {
   public final KSerializer serializer() {
      return GeneratedSerializer9.INSTANCE;
   }
}
