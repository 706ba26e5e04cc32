/*
 * Its serializer() method returns the static serializer pje.a.
 */
package unnamed;

public final class SerializerCompanion {
   public final ec9 serializer() {
      return pje.a;
   }
}
