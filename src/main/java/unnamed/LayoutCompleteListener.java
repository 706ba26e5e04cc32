/*
 * Declares one no-argument callback, onLayoutComplete, for implementers to receive.
 */
package unnamed;

public interface LayoutCompleteListener {
   void onLayoutComplete();
}
