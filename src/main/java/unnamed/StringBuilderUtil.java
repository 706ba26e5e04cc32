package unnamed;

/**
 * The text helpers that toString methods call to finish a StringBuilder.
 */
public abstract class StringBuilderUtil {
    public static String appendAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendAndClose(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
