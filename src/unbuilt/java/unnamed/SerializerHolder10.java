/*
 * Hands out the shared SerializerObject10 instance as this holder's TypeSerializer.
 */
package unnamed;

public final class SerializerHolder10 {
  public final TypeSerializer serializer() {
    return SerializerObject10.INSTANCE;
  }
}
