/*
 * Declares a one-method callback that receives a CallbackEvent.
 */
package unnamed;

public interface Callback2 {

  public void accept(CallbackEvent param);
}
