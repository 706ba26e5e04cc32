/*
 * Constant boolean expression where kind 0 is false and any other kind is true. evaluate ignores
 * its argument, simplify returns the constant unchanged, and matches compares by identity.
 */
package unnamed;

public final class BooleanConstant extends BooleanExpression {
    public static final BooleanConstant FALSE = new BooleanConstant((byte) 0);
    public static final BooleanConstant TRUE = new BooleanConstant((byte) 1);
    public final byte kind;

    public BooleanConstant(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean evaluate(int i) {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean matches(BooleanExpression booleanExpression) {
        byte b = this.kind;
        // A null argument throws NullPointerException before the comparison.
        booleanExpression.getClass();
        // Both branches test identity, so two separate instances of the same kind never match;
        // only the shared FALSE and TRUE objects compare reliably.
        switch (b) {
            case 0:
                if (this != booleanExpression) {
                    return false;
                }
                break;
            default:
                if (this != booleanExpression) {
                    return false;
                }
                break;
        }
        return true;
    }

    @Override
    public final BooleanExpression simplify() {
        byte b = this.kind;
        return this;
    }

    @Override
    public final String toString() {
        // Kind 0 prints as "(false)", and every other kind prints an empty string.
        switch (this.kind) {
            case 0:
                return "(false)";
            default:
                return "";
        }
    }
}
