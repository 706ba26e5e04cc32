/*
 * Returns FullProfile.defaultsLazy's value cast to KSerializer.
 */
package unnamed;

public final class Companion {
   public final KSerializer serializer() {
      return (KSerializer)FullProfile.defaultsLazy.getValue();
   }
}
