/*
 * Returns the shared HeldTypeSerializer instance as the type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder12 {
  public final KSerializer serializer() {
    return HeldTypeSerializer.INSTANCE;
  }
}
