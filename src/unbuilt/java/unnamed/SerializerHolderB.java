/*
 * serializer() returns SerializerB.INSTANCE typed as ec9.
 */
package unnamed;

public final class SerializerHolderB {

  public final ec9 serializer() {
    return SerializerB.INSTANCE;
  }
}
