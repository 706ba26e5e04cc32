/*
 * Exposes the single SerializerB instance through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderB {

  public final KSerializer serializer() {
    return SerializerB.INSTANCE;
  }
}
