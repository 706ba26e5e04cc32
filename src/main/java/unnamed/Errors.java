package unnamed;

public abstract class Errors {
    /**
     * Always throws IllegalStateException with s. Control never returns to the caller.
     */
    public static final void fail(String s) {
        throw new IllegalStateException(s);
    }

    /**
     * Always throws IllegalArgumentException with s. Control never returns to the caller.
     */
    public static final void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }
}
