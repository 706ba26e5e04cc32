/*
 * Passes 0 to IndexedBase from both constructors, whatever int is given.
 */
package unnamed;

public class ZeroArgBase extends IndexedBase {
    public ZeroArgBase() {
        super(0);
    }

    public ZeroArgBase(int i) {
        super(0);
    }
}
