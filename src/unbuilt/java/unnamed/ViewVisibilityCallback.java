/*
 * Applies a stored visibility to a toolbar on resume, but only until the first onStart; after
 * that, onResume does nothing. onStop always sets the visibility to 0.
 */
package unnamed;

public final class ViewVisibilityCallback extends CallbackAdapter {
   public boolean suppressed;
   public final byte visibility;
   public final ToolbarWrapper wrapper;

   public ViewVisibilityCallback(ToolbarWrapper wrapper, int visibility) {
      this.wrapper = wrapper;
      // The value is stored as a byte, so it must lie in -128..127; 200, for example, would be
      // kept as -56.
      this.visibility = (byte)visibility;
      this.suppressed = false;
   }

   @Override
   public void onResume() {
      if (!this.suppressed) {
         this.wrapper.toolbar.setVisibility(this.visibility);
      }
   }

   @Override
   public void onStart() {
      // Nothing here resets this flag, so suppression lasts for the object's lifetime.
      this.suppressed = true;
   }

   @Override
   public void onStop() {
      this.wrapper.toolbar.setVisibility(0);
   }
}
