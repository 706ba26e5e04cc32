/*
 * Returns the shared ConfigSerializers instance as this holder's serializer.
 */
package unnamed;

public final class ConfigSerializerHolder {
   public final KSerializer serializer() {
      return ConfigSerializers.INSTANCE;
   }
}
