/*
 * Writer subclass that only passes its object to the parent constructor.
 */
package unnamed;

public final class ViewSlot extends AbstractStreamWriter {
    public ViewSlot(Object obj) {
        super(obj);
    }
}
