/*
 * Enum-style holder with a single constant, created with the name "AND" and byte 0.
 */
package unnamed;

public final class LogicalAndOperator extends EnumBase {
    public static final LogicalAndOperator AND = new LogicalAndOperator("AND", (byte) 0);

    public LogicalAndOperator(String str, byte b) {
        super(str, b);
    }
}
