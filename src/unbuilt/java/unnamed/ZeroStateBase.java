/*
 * Both constructors call the ListSizeHelper superclass constructor with 0.
 */
package unnamed;

public class ZeroStateBase extends ListSizeHelper {

    public ZeroStateBase(int i2) {
        super(0);
    }

    public ZeroStateBase() {
        super(0);
    }
}
