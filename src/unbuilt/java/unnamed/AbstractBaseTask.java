/*
 * Abstract BinderStub subclass implementing dek whose constructor always passes 0 to its
 * superclass; DEFAULT_FLAGS is also 0.
 */
package unnamed;

public abstract class AbstractBaseTask extends BinderStub implements dek {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractBaseTask() {
        super(0);
    }
}
