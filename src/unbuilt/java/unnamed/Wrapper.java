package unnamed;

/**
 * Holds one ContentHolder delegate, fixed at construction.
 */
public final class Wrapper {
    public final ContentHolder delegate;

    public Wrapper(ContentHolder delegate) {
        this.delegate = delegate;
    }
}
