/*
 * serializer() returns SerializerA.INSTANCE typed as ec9.
 */
package unnamed;

public final class SerializerHolderA {

  public final ec9 serializer() {
    return SerializerA.INSTANCE;
  }
}
