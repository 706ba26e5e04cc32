/*
 * Declares a single-method callback that receives one String value.
 */
package unnamed;

public interface StringCallback {
    void accept(String str);
}
