/*
 * Parse failure for a binary expression. The message names the simple classes of both operands and
 * the operator, with indentation trimmed, and goes to the superclass with no cause and kind 2.
 */
package unnamed;

public final class BinaryExpressionException extends ParseFailureException {
    public BinaryExpressionException(ItemHolderArg itemHolderArg) {
        // A null argument throws NullPointerException before any operand is read.
        itemHolderArg.getClass();
        String lhsName = itemHolderArg.lhs.getClass().getSimpleName();
        Object operator = itemHolderArg.operator;
        String rhsName = itemHolderArg.rhs.getClass().getSimpleName();
        super(IndentUtils.trimIndent("\n        lhs: " + lhsName + "\n        operator: " + operator + "\n        rhs: " + rhsName
                + "\n    "), null, (byte) 2);
    }

    public BinaryExpressionException(String message, Throwable cause, byte kind) {
        super(message, cause, kind);
    }
}
