/*
 * Returns the shared GroupRecapItemSerializer instance as this companion's serializer.
 */
package unnamed;

public final class GroupRecapItemCompanion {
   public final KSerializer serializer() {
      return GroupRecapItemSerializer.INSTANCE;
   }
}
