package unnamed;

/**
 * The name under which some toString methods call the StringBuilder helpers (StringBuilderUtil).
 */
public final class ComposerTail {
    private ComposerTail() {}

    public static String appendAndClose(StringBuilder builder, int value, char last) {
        return StringBuilderUtil.appendAndClose(builder, value, last);
    }
}
