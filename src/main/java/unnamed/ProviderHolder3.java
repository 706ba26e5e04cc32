/*
 * Holds a Firebase ComponentContainer in one final public field, set once when the object is
 * built.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;

public final class ProviderHolder3 {
   public final ComponentContainer provider;

   public ProviderHolder3(ComponentContainer provider) {
      this.provider = provider;
   }
}
