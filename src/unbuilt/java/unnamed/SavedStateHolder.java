/*
 * SavedStateBase subclass that either forwards a SavedStateData to the base constructor or uses
 * the base's no-argument constructor.
 */
package unnamed;

public final class SavedStateHolder extends SavedStateBase {
   public SavedStateHolder(SavedStateData data) {
      super(data);
   }

   public SavedStateHolder() {
   }
}
