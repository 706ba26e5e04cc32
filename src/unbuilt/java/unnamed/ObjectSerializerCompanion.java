package unnamed;

public final class ObjectSerializerCompanion {
   /**
    * The cast assumes that the lazily created value is an ec9.
    */
   public final ec9 serializer() {
      return (ec9)ConfigHolder3.lazyValue.getValue();
   }
}
