/*
 * Returns the value of ConfigHolder2's lazy holder cast to KSerializer.
 */
package unnamed;

public final class CompanionSerializer {
   public final KSerializer serializer() {
      return (KSerializer)ConfigHolder2.lazyConfig.getValue();
   }
}
