/*
 * Hands out the shared AvatarChangedSerializer instance through one serializer accessor.
 */
package unnamed;

public final class CompanionSerializers {

   public final KSerializer serializer() {
      return AvatarChangedSerializer.INSTANCE;
   }
}
