/*
 * Stateless CallbackBase subclass exposing one eagerly created shared INSTANCE.
 */
package unnamed;

public final class EmptyCallback extends CallbackBase {
    public static final EmptyCallback INSTANCE;

    static {
        INSTANCE = new EmptyCallback();
    }
}
