package unnamed;

public final class ThrowableFormatter {
    /** Appends the throwable and the suffix to the builder and returns its whole content. */
    public static String format(StringBuilder builder, Throwable e, String suffix) {
        // StringBuilder.append(Object) writes the throwable's toString, or "null" for a null
        // throwable.
        builder.append(e);
        builder.append(suffix);
        return builder.toString();
    }
}
