/*
 * Single-method callback that receives an int together with an arbitrary object value.
 */
package unnamed;

public interface ValueListener {
    void onValue(int i, Object obj);
}
