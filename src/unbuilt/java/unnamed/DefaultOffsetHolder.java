/*
 * Both constructors call the OffsetBase constructor with zero.
 */
package unnamed;

public class DefaultOffsetHolder extends OffsetBase {
    public DefaultOffsetHolder() {
        super(0);
    }

    public DefaultOffsetHolder(int i) {
        super(0);
    }
}
