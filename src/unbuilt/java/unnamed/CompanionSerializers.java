/*
 * Returns the shared AvatarChangedSerializer singleton each time serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializers {

   public final KSerializer serializer() {
      return AvatarChangedSerializer.INSTANCE;
   }
}
