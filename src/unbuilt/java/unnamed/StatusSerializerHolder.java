/*
 * Returns the shared AlbumSerializer instance as this holder's serializer.
 */
package unnamed;

public final class StatusSerializerHolder {
   public final KSerializer serializer() {
      return AlbumSerializer.INSTANCE;
   }
}
