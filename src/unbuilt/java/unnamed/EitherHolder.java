/*
 * Holds either a left or a right value. The constructor used sets one field and leaves the other
 * null.
 */
package unnamed;

public final class EitherHolder {
    public final LeftValue left;
    public final RightValue right;

    public EitherHolder(RightValue rightValue) {
        this.left = null;
        this.right = rightValue;
    }

    public EitherHolder(LeftValue leftValue) {
        this.left = leftValue;
        this.right = null;
    }
}
